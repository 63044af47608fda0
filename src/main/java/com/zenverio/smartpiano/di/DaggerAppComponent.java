/*
 * Builds the application's dependency graph once and then serves it to the Android objects that
 * ask to be injected. Builder collects the PianoApplication, the private constructor runs
 * initialize to create every provider field, and inject(PianoApplication) installs four
 * class-keyed dispatching injectors into the application: fragments, activities, one broadcast
 * receiver and one service. When one of those injectors receives an object, it takes the matching
 * builder provider, seeds a new builder with the object, builds a small subcomponent and calls its
 * inject, which copies values from the outer component's shared providers into the object. HTTP
 * clients, Retrofit instances, Api services, the database, its DAOs and the repositories are each
 * built once per component and then reused.
 */
package com.zenverio.smartpiano.di;

import android.content.Context;

import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.PianoApplication_MembersInjector;
import com.zenverio.smartpiano.api.AccountService;
import com.zenverio.smartpiano.api.AdService;
import com.zenverio.smartpiano.api.BlockWindowApi;
import com.zenverio.smartpiano.api.CacheInterceptor;
import com.zenverio.smartpiano.api.ConnectApi;
import com.zenverio.smartpiano.api.ConnectService;
import com.zenverio.smartpiano.api.CourseService;
import com.zenverio.smartpiano.api.DiscoveryApi;
import com.zenverio.smartpiano.api.HeaderInterceptor;
import com.zenverio.smartpiano.api.HeaderInterceptor2;
import com.zenverio.smartpiano.api.RequestInterceptor;
import com.zenverio.smartpiano.api.ScoreService;
import com.zenverio.smartpiano.api.UpdateService;
import com.zenverio.smartpiano.api.UserApi;
import com.zenverio.smartpiano.api.VersionApi;
import com.zenverio.smartpiano.api.VideoApi;
import com.zenverio.smartpiano.broadcast.ConnectBroadcastReceiver;
import com.zenverio.smartpiano.broadcast.ConnectBroadcastReceiver_MembersInjector;
import com.zenverio.smartpiano.db.CourseDao;
import com.zenverio.smartpiano.db.PianoDb;
import com.zenverio.smartpiano.db.ScoreDao;
import com.zenverio.smartpiano.db.SettingsDao;
import com.zenverio.smartpiano.db.myrecording.RecordingDao;
import com.zenverio.smartpiano.db.playrecord.PlayRecordDao;
import com.zenverio.smartpiano.db.search.SearchHistoryDao;
import com.zenverio.smartpiano.di.account.DataModuleAccountFactory;
import com.zenverio.smartpiano.di.course.CourseIntegratedModule;
import com.zenverio.smartpiano.di.course.CourseNoviceModule;
import com.zenverio.smartpiano.di.course.IntegratedModelFactory;
import com.zenverio.smartpiano.di.course.IntegratedPresenterFactory;
import com.zenverio.smartpiano.di.course.IntegratedViewFactory;
import com.zenverio.smartpiano.di.course.NovicePresenterFactory;
import com.zenverio.smartpiano.di.course.NoviceViewFactory;
import com.zenverio.smartpiano.di.course.PracticeModelFactory;
import com.zenverio.smartpiano.di.course.PracticePresenterFactory;
import com.zenverio.smartpiano.di.course.PracticeViewFactory;
import com.zenverio.smartpiano.di.course.SinglesPresenterFactory;
import com.zenverio.smartpiano.di.course.SinglesViewFactory;
import com.zenverio.smartpiano.di.course.VideoModelFactory;
import com.zenverio.smartpiano.di.course.VideoPresenterFactory;
import com.zenverio.smartpiano.di.course.VideoViewFactory;
import com.zenverio.smartpiano.di.feature.AdjustPresenterFactory;
import com.zenverio.smartpiano.di.feature.BluetoothModelFactory;
import com.zenverio.smartpiano.di.feature.BluetoothScreenFactory;
import com.zenverio.smartpiano.di.feature.FavoriteHelperFactory;
import com.zenverio.smartpiano.di.feature.FavoriteModelFactory;
import com.zenverio.smartpiano.di.feature.FavoriteScreenFactory;
import com.zenverio.smartpiano.di.feature.FeatureModuleBindPhoneFactory;
import com.zenverio.smartpiano.di.feature.FeatureModuleNicknameFactory;
import com.zenverio.smartpiano.di.feature.FeatureModuleProfileFactory;
import com.zenverio.smartpiano.di.feature.FeatureModuleRegisterFactory;
import com.zenverio.smartpiano.di.feature.LogoutPresenterFactory;
import com.zenverio.smartpiano.di.feature.PaymentHelperFactory;
import com.zenverio.smartpiano.di.feature.PaymentModelFactory;
import com.zenverio.smartpiano.di.feature.PaymentScreenFactory;
import com.zenverio.smartpiano.di.feature.PlayRecordModelFactory;
import com.zenverio.smartpiano.di.feature.PlayRecordScreenFactory;
import com.zenverio.smartpiano.di.feature.RecordingModelFactory;
import com.zenverio.smartpiano.di.feature.RecordingScreenFactory;
import com.zenverio.smartpiano.di.feature.SearchHelperFactory;
import com.zenverio.smartpiano.di.feature.SearchModelFactory;
import com.zenverio.smartpiano.di.feature.SearchScreenFactory;
import com.zenverio.smartpiano.di.feature.SensibilityPresenterFactory;
import com.zenverio.smartpiano.di.feature.SubmitPresenterFactory;
import com.zenverio.smartpiano.di.home.HomePresenterFactory;
import com.zenverio.smartpiano.di.loading.LoadingModule;
import com.zenverio.smartpiano.di.main.PresenterModuleFactory;
import com.zenverio.smartpiano.di.presenter.PresenterProviderFactory;
import com.zenverio.smartpiano.di.scene.CategoryAdapterFactory;
import com.zenverio.smartpiano.di.scene.CategoryPresenterFactory;
import com.zenverio.smartpiano.di.scene.CategoryStateFactory;
import com.zenverio.smartpiano.di.scene.KaraAdapterFactory;
import com.zenverio.smartpiano.di.scene.KaraPresenterFactory;
import com.zenverio.smartpiano.di.scene.LoadPresenterFactory;
import com.zenverio.smartpiano.di.scene.PopChartsAdapterFactory;
import com.zenverio.smartpiano.di.scene.PopChartsPresenterFactory;
import com.zenverio.smartpiano.di.scene.RecommendAdapterFactory;
import com.zenverio.smartpiano.di.scene.RecommendPresenterFactory;
import com.zenverio.smartpiano.di.scene.RushAdapterFactory;
import com.zenverio.smartpiano.di.scene.RushHeaderFactory;
import com.zenverio.smartpiano.di.scene.RushModelFactory;
import com.zenverio.smartpiano.di.scene.RushPresenterFactory;
import com.zenverio.smartpiano.di.scene.RushSessionFactory;
import com.zenverio.smartpiano.di.scene.RushSessionHeaderFactory;
import com.zenverio.smartpiano.di.scene.ScorePresenterFactory;
import com.zenverio.smartpiano.di.scene.SessionStateFactory;
import com.zenverio.smartpiano.di.scene.SinglesAdapterFactory;
import com.zenverio.smartpiano.di.scene.StateHolderFactory;
import com.zenverio.smartpiano.di.search.BaseMvpFactory;
import com.zenverio.smartpiano.di.search.BasePresenterFactory;
import com.zenverio.smartpiano.di.search.FavoriteFactory;
import com.zenverio.smartpiano.di.search.SearchFactory;
import com.zenverio.smartpiano.di.search.ServicePresenterFactory;
import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.common.LoadingPresenter;
import com.zenverio.smartpiano.mvp.course.CourseIntegratedPresenter;
import com.zenverio.smartpiano.mvp.course.CourseNovicePresenter;
import com.zenverio.smartpiano.recorder.MidiRecordUploadHelper;
import com.zenverio.smartpiano.recorder.UploaderMembersInjector;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.repository.LessonRepository;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.timbresettings.CascadingTimbreFragment;
import com.zenverio.smartpiano.timbresettings.DivideCascadingTimbreFragment;
import com.zenverio.smartpiano.timbresettings.DivideTimbreFragment;
import com.zenverio.smartpiano.timbresettings.KeyboardExtendFragment;
import com.zenverio.smartpiano.timbresettings.SingleTimbreFragment;
import com.zenverio.smartpiano.timbresettings.SoundEffectSettingsFragment;
import com.zenverio.smartpiano.timbresettings.TwoPianosFragment;
import com.zenverio.smartpiano.timbresettings.singletimbre.TimbresListFragment;
import com.zenverio.smartpiano.ui.aicourse.AiCourseFragment;
import com.zenverio.smartpiano.ui.aicourse.AiCourseFragment_MembersInjector;
import com.zenverio.smartpiano.ui.aicourse.AiCoursePlayerActivity;
import com.zenverio.smartpiano.ui.aicourse.AiCoursePlayerActivity_MembersInjector;
import com.zenverio.smartpiano.ui.common.LoadingFragment;
import com.zenverio.smartpiano.ui.common.LoadingFragment_MembersInjector;
import com.zenverio.smartpiano.ui.course.CourseActivity;
import com.zenverio.smartpiano.ui.course.CourseFragment;
import com.zenverio.smartpiano.ui.course.integrated.CourseIntegratedAdapter;
import com.zenverio.smartpiano.ui.course.integrated.CourseIntegratedDetailFragment;
import com.zenverio.smartpiano.ui.course.integrated.CourseIntegratedDetailFragmentInjector;
import com.zenverio.smartpiano.ui.course.integrated.CourseIntegratedFragment;
import com.zenverio.smartpiano.ui.course.integrated.CourseIntegratedFragment_MembersInjector;
import com.zenverio.smartpiano.ui.course.integrated.CourseIntegratedListFragment;
import com.zenverio.smartpiano.ui.course.integrated.CourseIntegratedListFragmentInjector;
import com.zenverio.smartpiano.ui.course.novice.CourseNoviceAdapter;
import com.zenverio.smartpiano.ui.course.novice.CourseNoviceFragment;
import com.zenverio.smartpiano.ui.course.novice.CourseNoviceFragment_MembersInjector;
import com.zenverio.smartpiano.ui.course.novice.NoviceDetailFragment;
import com.zenverio.smartpiano.ui.course.novice.NoviceDetailFragment_MembersInjector;
import com.zenverio.smartpiano.ui.course.novice.tablet.CourseNoviceTabletFragment;
import com.zenverio.smartpiano.ui.course.novice.tablet.CourseNoviceTabletFragment_MembersInjector;
import com.zenverio.smartpiano.ui.course.singles.CourseSinglesFragment;
import com.zenverio.smartpiano.ui.course.singles.CourseSinglesFragment_MembersInjector;
import com.zenverio.smartpiano.ui.course.video.CourseVideoFragment;
import com.zenverio.smartpiano.ui.course.video.CourseVideoFragment_MembersInjector;
import com.zenverio.smartpiano.ui.featured.FeaturedFragment;
import com.zenverio.smartpiano.ui.featured.FeaturedFragment_MembersInjector;
import com.zenverio.smartpiano.ui.login.LoginFragment;
import com.zenverio.smartpiano.ui.login.LoginFragment_MembersInjector;
import com.zenverio.smartpiano.ui.login.bindmobile.BindMobileFragment;
import com.zenverio.smartpiano.ui.login.bindmobile.BindMobileFragmentMembersInjector;
import com.zenverio.smartpiano.ui.login.bindmobile.BindMobileTabletFragment;
import com.zenverio.smartpiano.ui.login.bindmobile.BindMobileTabletFragmentMembersInjector;
import com.zenverio.smartpiano.ui.login.bindwechat.BindWechatFragment;
import com.zenverio.smartpiano.ui.login.bindwechat.BindWechatFragment_MembersInjector;
import com.zenverio.smartpiano.ui.main.MainActivity;
import com.zenverio.smartpiano.ui.main.MainActivity_MembersInjector;
import com.zenverio.smartpiano.ui.mine.MyFragment;
import com.zenverio.smartpiano.ui.mine.MyFragment_MembersInjector;
import com.zenverio.smartpiano.ui.mine.about.AboutFragment;
import com.zenverio.smartpiano.ui.mine.accountinfo.AccountInfoFragment;
import com.zenverio.smartpiano.ui.mine.accountinfo.AccountInfoFragmentInjector;
import com.zenverio.smartpiano.ui.mine.accountinfo.NicknameFragment;
import com.zenverio.smartpiano.ui.mine.accountinfo.NicknameFragmentInjector;
import com.zenverio.smartpiano.ui.mine.accountinfo.UnbindMobileFragment;
import com.zenverio.smartpiano.ui.mine.accountinfo.UnbindMobileFragmentInjector;
import com.zenverio.smartpiano.ui.mine.bluetooth.BluetoothFragment;
import com.zenverio.smartpiano.ui.mine.bluetooth.BluetoothFragment_MembersInjector;
import com.zenverio.smartpiano.ui.mine.favorite.FavoriteCollectionFragment;
import com.zenverio.smartpiano.ui.mine.favorite.FavoriteCollectionFragment_MembersInjector;
import com.zenverio.smartpiano.ui.mine.favorite.FavoriteSingleFragment;
import com.zenverio.smartpiano.ui.mine.favorite.FavoriteSingleFragment_MembersInjector;
import com.zenverio.smartpiano.ui.mine.favorite.MyFavoriteFragment;
import com.zenverio.smartpiano.ui.mine.feedback.FeedBackActivity;
import com.zenverio.smartpiano.ui.mine.feedback.FeedBackFragment;
import com.zenverio.smartpiano.ui.mine.feedback.FeedBackFragmentMembersInjector;
import com.zenverio.smartpiano.ui.mine.litesetting.LiteAdjustFragment;
import com.zenverio.smartpiano.ui.mine.litesetting.LiteAdjustFragment_MembersInjector;
import com.zenverio.smartpiano.ui.mine.litesetting.LiteSensibilityFragment;
import com.zenverio.smartpiano.ui.mine.litesetting.LiteSensibilityFragment_MembersInjector;
import com.zenverio.smartpiano.ui.mine.litesetting.LiteSettingFragment;
import com.zenverio.smartpiano.ui.mine.payment.PurchaseFragment;
import com.zenverio.smartpiano.ui.mine.payment.PurchaseFragment_MembersInjector;
import com.zenverio.smartpiano.ui.mine.playrecord.PlayRecordFragment;
import com.zenverio.smartpiano.ui.mine.playrecord.PlayRecordFragment_MembersInjector;
import com.zenverio.smartpiano.ui.mine.recording.MyRecordingFragment;
import com.zenverio.smartpiano.ui.mine.recording.MyRecordingFragmentMembersInjector;
import com.zenverio.smartpiano.ui.mine.settings.UserSettingsFragment;
import com.zenverio.smartpiano.ui.mine.unregister.UnregisterFragment;
import com.zenverio.smartpiano.ui.mine.unregister.UnregisterFragment_MembersInjector;
import com.zenverio.smartpiano.ui.orfeo.OrfeoFragment;
import com.zenverio.smartpiano.ui.orfeo.OrfeoFragment_MembersInjector;
import com.zenverio.smartpiano.ui.orfeo.OrfeoGuideFragment;
import com.zenverio.smartpiano.ui.orfeo.OrfeoPlayerActivity;
import com.zenverio.smartpiano.ui.orfeo.OrfeoPlayerActivity_MembersInjector;
import com.zenverio.smartpiano.ui.score.ScoreLibFragment;
import com.zenverio.smartpiano.ui.score.album.AlbumDetailFragment;
import com.zenverio.smartpiano.ui.score.album.AlbumDetailFragment_MembersInjector;
import com.zenverio.smartpiano.ui.score.category.CategoryFragment;
import com.zenverio.smartpiano.ui.score.category.CategoryFragmentMembersInjector;
import com.zenverio.smartpiano.ui.score.kara.KaraFragment;
import com.zenverio.smartpiano.ui.score.kara.KaraFragmentMembersInjector;
import com.zenverio.smartpiano.ui.score.kara.KaraPlayerActivity;
import com.zenverio.smartpiano.ui.score.kara.KaraPlayerActivityMembersInjector;
import com.zenverio.smartpiano.ui.score.popcharts.PopChartsFragment;
import com.zenverio.smartpiano.ui.score.popcharts.PopChartsFragmentInjector;
import com.zenverio.smartpiano.ui.score.recommend.ScoreRecommendFragment;
import com.zenverio.smartpiano.ui.score.recommend.ScoreRecommendFragmentInjector;
import com.zenverio.smartpiano.ui.score.rush.RushCategoryFragment;
import com.zenverio.smartpiano.ui.score.rush.RushCategoryFragment_MembersInjector;
import com.zenverio.smartpiano.ui.score.rush.RushDetailFragment;
import com.zenverio.smartpiano.ui.score.rush.RushDetailFragment_MembersInjector;
import com.zenverio.smartpiano.ui.score.rush.RushListFragment;
import com.zenverio.smartpiano.ui.score.rush.RushListFragment_MembersInjector;
import com.zenverio.smartpiano.ui.score.rush.RushPlayerActivity;
import com.zenverio.smartpiano.ui.score.rush.RushPlayerActivity_MembersInjector;
import com.zenverio.smartpiano.ui.score.score.ScorePlayerActivity;
import com.zenverio.smartpiano.ui.score.score.ScorePlayerActivityInjector;
import com.zenverio.smartpiano.ui.search.SearchFragment;
import com.zenverio.smartpiano.ui.search.SearchHistoryFragment;
import com.zenverio.smartpiano.ui.search.SearchHistoryFragment_MembersInjector;
import com.zenverio.smartpiano.ui.search.SearchResultFragment;
import com.zenverio.smartpiano.ui.search.SearchResultFragment2;
import com.zenverio.smartpiano.ui.search.SearchResultFragment_MembersInjector;
import com.zenverio.smartpiano.ui.search.SearchSinglesFragment;
import com.zenverio.smartpiano.ui.search.SearchSinglesFragment_MembersInjector;
import com.zenverio.smartpiano.ui.shop.ShopFragment;
import com.zenverio.smartpiano.ui.video.VideoActivity;
import com.zenverio.smartpiano.ui.video.VideoActivityMembersInjector;
import com.zenverio.smartpiano.ui.video.VideoPlayFragment;
import com.zenverio.smartpiano.ui.video.VideoPlayFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-wide Dagger component: holds the providers for activities, fragments, services,
 * networking, database and repositories.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Returns the exact PianoApplication handed to the Builder on every get(). It is the root of the
   * context provider and, through it, of the database.
   */
  private Provider<PianoApplication> pianoApplicationProvider;

  /**
   * Not cached: each get() runs DbModule.provideAppContext on the application again. Its only
   * reader is the cached database lambda, so in a running component it is asked once, when the
   * database is first needed.
   */
  private Provider<Context> contextProvider;

  /**
   * This field and the builder-provider fields after it, down to myFragmentBuilderProvider, each
   * give a brand-new subcomponent builder on every get(), so a builder is seeded with a single
   * object and then dropped. They are reached only through the class-keyed maps built in
   * injectPianoApplication; a builder provider that is assigned but left out of those maps is
   * never used for injection.
   */
  private Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivityBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeScorePlayerActivity.ScorePlayerActivitySubcomponent.Builder> scorePlayerActivityBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeCourseActivity.CourseActivitySubcomponent.Builder> courseActivityBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeRushPlayerActivity.RushPlayerActivitySubcomponent.Builder> rushPlayerActivityBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeVideoActivity.VideoActivitySubcomponent.Builder> videoActivityBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeAiCoursePlayerActivity.AiCoursePlayerActivitySubcomponent.Builder> aiCoursePlayerActivityBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeOrfeoPlayerActivity.OrfeoPlayerActivitySubcomponent.Builder> orfeoPlayerActivityBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeFeedBackActivity.FeedBackActivitySubcomponent.Builder> feedBackActivityBuilderProvider;

  private Provider<ActivityBuildersModule_ContributeKaraPlayerActivity.KaraPlayerActivitySubcomponent.Builder> karaPlayerActivityBuilderProvider;

  /**
   * Goes into a map of its own, the broadcast injector, rather than into the fragment or activity
   * maps.
   */
  private Provider<BroadcastBuildersModule_ContributeConnectBroadcastReceiver.ConnectBroadcastReceiverSubcomponent.Builder> connectBroadcastReceiverBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeScoreLibFragment.ScoreLibFragmentSubcomponent.Builder> scoreLibFragmentBuilderProvider;


  private Provider<FragmentBuildersModule_ContributeRushDetailFragment.RushDetailFragmentSubcomponent.Builder> rushDetailFragmentBuilderProvider;



  private Provider<FragmentBuildersModule_ConstributeFeaturedFragment.FeaturedFragmentSubcomponent.Builder> featuredFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ConstributePopChartsFragment.PopChartsFragmentSubcomponent.Builder> popChartsFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeAlbumDetailFragment.AlbumDetailFragmentSubcomponent.Builder> albumDetailFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeCourseNoviceTabletFragment.CourseNoviceTabletFragmentSubcomponent.Builder> courseNoviceTabletFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeCourseVideoFragment.CourseVideoFragmentSubcomponent.Builder> courseVideoFragmentBuilderProvider;


  private Provider<FragmentBuildersModule_ContributeCourseSinglesFragment.CourseSinglesFragmentSubcomponent.Builder> courseSinglesFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeCourseNoviceFragment.CourseNoviceFragmentSubcomponent.Builder> courseNoviceFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeCourseIntegratedFragment.CourseIntegratedFragmentSubcomponent.Builder> courseIntegratedFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeCourseIntegratedDetailFragment.CourseIntegratedDetailFragmentSubcomponent.Builder> courseIntegratedDetailFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeCourseFragment.CourseFragmentSubcomponent.Builder> courseFragmentBuilderProvider;

  /**
   * Keyed under KaraFragment in the fragment map; its builder produces
   * KaraFragmentSubcomponentImpl, which sets a presenter and an adapter on the fragment.
   */
  private Provider<FragmentBuildersModule_ContributeKaraListFragment.KaraFragmentSubcomponent.Builder> karaListFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeBindWechatFragment.BindWechatFragmentSubcomponent.Builder> bindWechatFragmentBuilderProvider;


  private Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeBindMobileFragment.BindMobileFragmentSubcomponent.Builder> bindMobileFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeBindMobileTabletFragment.BindMobileTabletFragmentSubcomponent.Builder> bindMobileTabletFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeVideoPlayFragment.VideoPlayFragmentSubcomponent.Builder> videoPlayFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeSoundEffectSettingsFragment.SoundEffectSettingsFragmentSubcomponent.Builder> soundEffectSettingsFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeUserSettingsFragment.UserSettingsFragmentSubcomponent.Builder> userSettingsFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeUnbindMobileFragment.UnbindMobileFragmentSubcomponent.Builder> unbindMobileFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeNicknameFragment.NicknameFragmentSubcomponent.Builder> nicknameFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeAccountInfoFragment.AccountInfoFragmentSubcomponent.Builder> accountInfoFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeUnregisterFragment.UnregisterFragmentSubcomponent.Builder> unregisterFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeSingleTimbreFragment.SingleTimbreFragmentSubcomponent.Builder> singleTimbreFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeTwoPianosFragment.TwoPianosFragmentSubcomponent.Builder> twoPianosFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeCascadingTimbreFragment.CascadingTimbreFragmentSubcomponent.Builder> cascadingTimbreFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeDivideTimbreFragment.DivideTimbreFragmentSubcomponent.Builder> divideTimbreFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeDivideCascadingTimbreFragment.DivideCascadingTimbreFragmentSubcomponent.Builder> divideCascadingTimbreFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeTimbresListFragment.TimbresListFragmentSubcomponent.Builder> timbresListFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeLoadingFragment.LoadingFragmentSubcomponent.Builder> loadingFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ConstributeShopFragment.ShopFragmentSubcomponent.Builder> shopFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeMyFavoriteFragment.MyFavoriteFragmentSubcomponent.Builder> myFavoriteFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeMyRecordingFragment.MyRecordingFragmentSubcomponent.Builder> myRecordingFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeKeyboardExtendFragment.KeyboardExtendFragmentSubcomponent.Builder> keyboardExtendFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeFavoriteCollectionFragmen.FavoriteCollectionFragmentSubcomponent.Builder> favoriteCollectionFragmentBuilderProvider;



  private Provider<FragmentBuildersModule_ContributePlayRecordFragment.PlayRecordFragmentSubcomponent.Builder> playRecordFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeScoreRecommendFragment.ScoreRecommendFragmentSubcomponent.Builder> scoreRecommendFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder> searchResultFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeSearchSinglesFragment.SearchSinglesFragmentSubcomponent.Builder> searchSinglesFragmentBuilderProvider;


  private Provider<FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder> searchFragmentBuilderProvider;


  private Provider<FragmentBuildersModule_ContributeFeedBackFragment.FeedBackFragmentSubcomponent.Builder> feedBackFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ConstributeOrfeoFragment.OrfeoFragmentSubcomponent.Builder> orfeoFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ConstributeOrfeoGuideFragment.OrfeoGuideFragmentSubcomponent.Builder> orfeoGuideFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ConstributeAiCourseFragment.AiCourseFragmentSubcomponent.Builder> aiCourseFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder> aboutFragmentBuilderProvider;

  /**
   * Belongs to the service injector, keyed by MidiRecordUploadHelper.Uploader, even though it sits
   * among the fragment builder fields.
   */
  private Provider<ServiceBuildersModule_ContributeUploader.UploaderSubcomponent.Builder> uploaderBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeLiteSettingFragment.LiteSettingFragmentSubcomponent.Builder> liteSettingFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeLiteAdjustFragment.LiteAdjustFragmentSubcomponent.Builder> liteAdjustFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeLiteSensibilityFragment.LiteSensibilityFragmentSubcomponent.Builder> liteSensibilityFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeMyFragment.MyFragmentSubcomponent.Builder> myFragmentBuilderProvider;

  /**
   * The two interceptors of the first HTTP stack. Neither is wrapped in DoubleCheck, so the
   * component keeps no instance of its own; their only reader is the cached client factory below.
   */
  private Provider<CacheInterceptor> cacheInterceptorProvider;

  private Provider<RequestInterceptor> requestInterceptorProvider;

  /**
   * First HTTP stack. The client is built once from the two interceptors above, retrofitProvider
   * wraps that one client, and every service provider from accountService through
   * updateServiceProvider is created from that one Retrofit.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * Read only when the account repository is first built; no screen injector reads it directly.
   */
  private Provider<AccountService> accountService;

  private Provider<AdService> adServiceProvider;

  /**
   * Feeds the course repository together with courseDao.
   */
  private Provider<CourseService> courseService;

  private Provider<ConnectService> connectService;

  /**
   * Feeds the score repository along with scoreDao and the db.search SearchHistoryDao.
   */
  private Provider<ScoreService> scoreServiceProvider;

  private Provider<UpdateService> updateServiceProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Cached course repository. The novice, novice-tablet and integrated course screens call get()
   * on it directly and build their presenters by hand, so all three share one repository object.
   */
  private Provider<CourseRepository> courseRepositoryProvider;

  /**
   * Read by the loading screen's injector only, once per LoadingFragment injected.
   */
  private Provider<ScoreRepository> scoreRepositoryProvider;

  /**
   * One database object per component. All seven DAO providers, the five from DbModule and the two
   * from DatabaseModule, open their DAO from this same instance, so building a second component
   * would also build a second database object.
   */
  private Provider<PianoDb> pianoDbProvider;

  /**
   * Shared by the score repository and the lesson repository; DoubleCheck means both receive the
   * same DAO object.
   */
  private Provider<ScoreDao> scoreDao;

  /**
   * Shared by the account and song repositories, which therefore hold the same DAO object.
   */
  private Provider<RecordingDao> recordingDao;

  private Provider<CourseDao> courseDao;

  /**
   * Used by the account and song repositories and also handed straight to an activity:
   * KaraPlayerActivity's injector receives it alongside the song repository.
   */
  private Provider<PlayRecordDao> playRecordDaoProvider;

  /**
   * This SearchHistoryDao is the db.search type and feeds the score repository; the field named
   * searchHistoryDaoProvider further down is a different type, from db.searchhistory, and feeds
   * the exercise repository.
   */
  private Provider<SearchHistoryDao> searchHistoryDao;

  /**
   * The backend providers the screens' own injectors need: the second HTTP stack with its two
   * interceptors, the Api interfaces, the settings and search-history DAOs and the three
   * repositories built on them.
   */
  private Provider<HeaderInterceptor> headerInterceptorProvider;

  /**
   * Second interceptor of the backend stack. Like headerInterceptorProvider it is unscoped, and
   * only the cached backend client factory reads it.
   */
  private Provider<HeaderInterceptor2> networkInterceptorProvider;

  /**
   * A second OkHttpClient, separate from okHttpClientProvider. Both have the same type, so the two
   * stacks are told apart only by which field a factory is given in initialize.
   */
  private Provider<OkHttpClient> backendOkHttpClientProvider;

  /**
   * All six backend Api providers that follow are created from this single Retrofit.
   */
  private Provider<Retrofit> backendRetrofitProvider;

  /**
   * Each backend Api provider is cached: the first get() creates the Api from
   * backendRetrofitProvider and every later get() returns that same object. Which factory builds
   * which field is fixed in initialize, so check that block before swapping or renaming one of
   * these.
   */
  private Provider<VideoApi> videoApiProvider;

  private Provider<UserApi> userApiProvider;

  private Provider<DiscoveryApi> discoveryApiProvider;

  /**
   * Read together with blockWindowApiProvider by MainActivity's injector; no other injector in
   * this component reads either of them.
   */
  private Provider<VersionApi> versionApiProvider;

  private Provider<BlockWindowApi> blockWindowApiProvider;

  /**
   * The only backend Api given to the broadcast receiver, through injectConnectService.
   */
  private Provider<ConnectApi> connectApiProvider;

  /**
   * Read only by the exercise repository.
   */
  private Provider<SettingsDao> settingsDaoProvider;

  /**
   * Written with its full package because SearchHistoryDao is already imported from db.search for
   * an earlier field; the two types are not interchangeable.
   */
  private Provider<com.zenverio.smartpiano.db.searchhistory.SearchHistoryDao> searchHistoryDaoProvider;

  /**
   * The repository that most injectors here read: the player activities, the account, favorite,
   * recording, payment, feedback and video screens, and the Uploader all take it, each through a
   * get() that returns the same cached instance.
   */
  private Provider<SongRepository> songRepositoryProvider;

  /**
   * Built from videoApiProvider and scoreDao. The course singles, course video, integrated list,
   * integrated detail, novice detail, rush category, Kara, AI course and Orfeo screens read it.
   */
  private Provider<LessonRepository> lessonRepositoryProvider;

  /**
   * Built from discoveryApiProvider, settingsDaoProvider and the db.searchhistory DAO. It serves
   * the score-library lists, the search screens and the rush screens.
   */
  private Provider<ExerciseRepository> exerciseRepositoryProvider;

  /**
   * Private, so a component exists only through Builder.build(), which has already rejected a
   * missing application. initialize assigns every provider field before this returns, so no
   * provider field is null on a built component.
   */
  private DaggerAppComponent(DaggerAppComponent.Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder; application(...) must be called on it before build(),
   * or build() throws IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Creates every provider field. Subcomponent builder providers hand out a new builder on each
   * get(); the client, Retrofit, the services, the database, its DAOs and the repositories are
   * wrapped in DoubleCheck so each is built once per component.
   */
  private void initialize(final DaggerAppComponent.Builder builder) {
    // Each builder class is a non-static inner class, so every builder these lambdas create
    // captures this component, and its subcomponent can read the outer provider fields at inject
    // time. These lines can come first because none of them reads another field now.
    this.mainActivityBuilderProvider = () -> new MainActivitySubcomponentBuilder();
    this.scorePlayerActivityBuilderProvider = () -> new ScorePlayerActivitySubcomponentBuilder();
    this.courseActivityBuilderProvider = () -> new CourseActivitySubcomponentBuilder();
    this.rushPlayerActivityBuilderProvider = () -> new RushPlayerActivitySubcomponentBuilder();
    this.videoActivityBuilderProvider = () -> new VideoActivitySubcomponentBuilder();
    this.aiCoursePlayerActivityBuilderProvider = () -> new AiCoursePlayerActivitySubcomponentBuilder();
    this.orfeoPlayerActivityBuilderProvider = () -> new OrfeoPlayerActivitySubcomponentBuilder();
    this.feedBackActivityBuilderProvider = () -> new FeedBackActivitySubcomponentBuilder();
    this.karaPlayerActivityBuilderProvider = () -> new KaraPlayerActivitySubcomponentBuilder();
    this.connectBroadcastReceiverBuilderProvider = () -> new ConnectBroadcastReceiverSubcomponentBuilder();
    this.scoreLibFragmentBuilderProvider = () -> new ScoreLibFragmentSubcomponentBuilder();
    this.rushDetailFragmentBuilderProvider = () -> new RushDetailFragmentSubcomponentBuilder();
    this.featuredFragmentBuilderProvider = () -> new FeaturedFragmentSubcomponentBuilder();
    this.popChartsFragmentBuilderProvider = () -> new PopChartsFragmentSubcomponentBuilder();
    this.albumDetailFragmentBuilderProvider = () -> new AlbumDetailFragmentSubcomponentBuilder();
    this.courseNoviceTabletFragmentBuilderProvider = () -> new CourseNoviceTabletFragmentSubcomponentBuilder();
    this.courseVideoFragmentBuilderProvider = () -> new CourseVideoFragmentSubcomponentBuilder();
    this.courseSinglesFragmentBuilderProvider = () -> new CourseSinglesFragmentSubcomponentBuilder();
    this.courseNoviceFragmentBuilderProvider = () -> new CourseNoviceFragmentSubcomponentBuilder();
    this.courseIntegratedFragmentBuilderProvider = () -> new CourseIntegratedFragmentSubcomponentBuilder();
    this.courseIntegratedDetailFragmentBuilderProvider = () -> new CourseIntegratedDetailFragmentSubcomponentBuilder();
    this.courseFragmentBuilderProvider = () -> new CourseFragmentSubcomponentBuilder();
    this.karaListFragmentBuilderProvider = () -> new KaraFragmentSubcomponentBuilder();
    this.bindWechatFragmentBuilderProvider = () -> new BindWechatFragmentSubcomponentBuilder();
    this.loginFragmentBuilderProvider = () -> new LoginFragmentSubcomponentBuilder();
    this.bindMobileFragmentBuilderProvider = () -> new BindMobileFragmentSubcomponentBuilder();
    this.bindMobileTabletFragmentBuilderProvider = () -> new BindMobileTabletFragmentSubcomponentBuilder();
    this.videoPlayFragmentBuilderProvider = () -> new VideoPlayFragmentSubcomponentBuilder();
    this.soundEffectSettingsFragmentBuilderProvider = () -> new SoundEffectSettingsFragmentSubcomponentBuilder();
    this.userSettingsFragmentBuilderProvider = () -> new UserSettingsFragmentSubcomponentBuilder();
    this.unbindMobileFragmentBuilderProvider = () -> new UnbindMobileFragmentSubcomponentBuilder();
    this.nicknameFragmentBuilderProvider = () -> new NicknameFragmentSubcomponentBuilder();
    this.accountInfoFragmentBuilderProvider = () -> new AccountInfoFragmentSubcomponentBuilder();
    this.unregisterFragmentBuilderProvider = () -> new UnregisterFragmentSubcomponentBuilder();
    this.singleTimbreFragmentBuilderProvider = () -> new SingleTimbreFragmentSubcomponentBuilder();
    this.twoPianosFragmentBuilderProvider = () -> new TwoPianosFragmentSubcomponentBuilder();
    this.cascadingTimbreFragmentBuilderProvider = () -> new CascadingTimbreFragmentSubcomponentBuilder();
    this.divideTimbreFragmentBuilderProvider = () -> new DivideTimbreFragmentSubcomponentBuilder();
    this.divideCascadingTimbreFragmentBuilderProvider = () -> new DivideCascadingTimbreFragmentSubcomponentBuilder();
    this.timbresListFragmentBuilderProvider = () -> new TimbresListFragmentSubcomponentBuilder();
    this.loadingFragmentBuilderProvider = () -> new LoadingFragmentSubcomponentBuilder();
    this.shopFragmentBuilderProvider = () -> new ShopFragmentSubcomponentBuilder();
    this.myFavoriteFragmentBuilderProvider = () -> new MyFavoriteFragmentSubcomponentBuilder();
    this.myRecordingFragmentBuilderProvider = () -> new MyRecordingFragmentSubcomponentBuilder();
    this.keyboardExtendFragmentBuilderProvider = () -> new KeyboardExtendFragmentSubcomponentBuilder();
    this.favoriteCollectionFragmentBuilderProvider = () -> new FavoriteCollectionFragmentSubcomponentBuilder();
    this.playRecordFragmentBuilderProvider = () -> new PlayRecordFragmentSubcomponentBuilder();
    this.scoreRecommendFragmentBuilderProvider = () -> new ScoreRecommendFragmentSubcomponentBuilder();
    this.searchResultFragmentBuilderProvider = () -> new SearchResultFragmentSubcomponentBuilder();
    this.searchSinglesFragmentBuilderProvider = () -> new SearchSinglesFragmentSubcomponentBuilder();
    this.searchFragmentBuilderProvider = () -> new SearchFragmentSubcomponentBuilder();
    this.feedBackFragmentBuilderProvider = () -> new FeedBackFragmentSubcomponentBuilder();
    this.orfeoFragmentBuilderProvider = () -> new OrfeoFragmentSubcomponentBuilder();
    this.orfeoGuideFragmentBuilderProvider = () -> new OrfeoGuideFragmentSubcomponentBuilder();
    this.aiCourseFragmentBuilderProvider = () -> new AiCourseFragmentSubcomponentBuilder();
    this.aboutFragmentBuilderProvider = () -> new AboutFragmentSubcomponentBuilder();
    this.uploaderBuilderProvider = () -> new UploaderSubcomponentBuilder();
    this.liteSettingFragmentBuilderProvider = () -> new LiteSettingFragmentSubcomponentBuilder();
    this.liteAdjustFragmentBuilderProvider = () -> new LiteAdjustFragmentSubcomponentBuilder();
    this.liteSensibilityFragmentBuilderProvider = () -> new LiteSensibilityFragmentSubcomponentBuilder();
    this.myFragmentBuilderProvider = () -> new MyFragmentSubcomponentBuilder();
    // InstanceFactory stores the instance and returns it on every get(); builder.application is
    // non-null here because build() checked it before calling the constructor.
    this.pianoApplicationProvider = InstanceFactory.create(builder.application);
    // The lambda reads pianoApplicationProvider only when it is called, so this line would still
    // work above the previous one. The factory-based lines below do not have that freedom.
    this.contextProvider = () -> DbModule.provideAppContext(pianoApplicationProvider.get());
    // Factory.create captures the provider objects passed in at that moment, so both interceptor
    // fields must be assigned before the client line; moved below it, the client factory would
    // capture null providers.
    this.cacheInterceptorProvider = ApiModule_ProvideCacheInterceptorFactory.create();
    this.requestInterceptorProvider = ApiModule_ProvideRequestInterceptorFactory.create();
    // DoubleCheck builds the client on the first get() under a lock and returns that same client
    // afterwards. Retrofit and the services below are chained the same way, so the first request
    // for any service builds the whole chain once.
    this.okHttpClientProvider = DoubleCheck.provider(
        ApiModule_ProvideOkHttpClientFactory.create(cacheInterceptorProvider, requestInterceptorProvider));
    this.retrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(okHttpClientProvider));
    // Each service is created from the shared Retrofit on its first request. These lines must stay
    // after retrofitProvider is assigned, since create() takes the field's current value.
    this.accountService = DoubleCheck.provider(ApiModule_ProvideAccountServiceFactory.create(retrofitProvider));
    this.adServiceProvider = DoubleCheck.provider(ApiModule_ProvideAdServiceFactory.create(retrofitProvider));
    this.courseService = DoubleCheck.provider(ApiModule_ProvideCourseServiceFactory.create(retrofitProvider));
    this.connectService = DoubleCheck.provider(ApiModule_ProvideConnectServiceFactory.create(retrofitProvider));
    this.scoreServiceProvider = DoubleCheck.provider(ApiModule_ProvideScoreServiceFactory.create(retrofitProvider));
    this.updateServiceProvider = DoubleCheck.provider(ApiModule_ProvideUpdateServiceFactory.create(retrofitProvider));
    // The database is opened lazily: nothing runs until a DAO or repository first needs it, and
    // then DoubleCheck keeps it. The lambda reads contextProvider at that point, so the uncached
    // context provider runs once for the database.
    this.pianoDbProvider = DoubleCheck.provider(() -> DbModule.providePianoDb(contextProvider.get()));
    // Each DAO lambda asks the cached database provider when first requested, and every later
    // get() returns the same DAO. Example: the first scoreDao.get() opens the database if needed
    // and asks it for the score DAO; a later recordingDao.get() reuses that already open database.
    this.scoreDao = DoubleCheck.provider(() -> DbModule.provideScoreDao(pianoDbProvider.get()));
    this.recordingDao = DoubleCheck.provider(() -> DbModule.provideRecordingDao(pianoDbProvider.get()));
    this.courseDao = DoubleCheck.provider(() -> DbModule.provideCourseDao(pianoDbProvider.get()));
    this.playRecordDaoProvider = DoubleCheck.provider(() -> DbModule.providePlayRecordDao(pianoDbProvider.get()));
    this.searchHistoryDao = DoubleCheck.provider(() -> DbModule.provideSearchHistoryDao(pianoDbProvider.get()));
    // The repositories come after their services and DAOs because create() receives provider
    // objects; accountService, playRecordDaoProvider and recordingDao are all non-null by this
    // point.
    this.accountRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_ProvideAccountRepoFactory.create(accountService, playRecordDaoProvider, recordingDao));
    this.courseRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_ProvideCourseRepoFactory.create(courseService, courseDao));
    this.scoreRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_ProvideScoreRepoFactory.create(scoreServiceProvider, scoreDao, searchHistoryDao));
    // The backend stack repeats the first stack's pattern with its own interceptors, client and
    // Retrofit; nothing in it shares an instance with okHttpClientProvider or retrofitProvider.
    this.headerInterceptorProvider = HeaderInterceptorFactory.create();
    this.networkInterceptorProvider = NetworkInterceptorFactory.create();
    this.backendOkHttpClientProvider = DoubleCheck.provider(
        OkHttpClientFactory.create(headerInterceptorProvider, networkInterceptorProvider));
    this.backendRetrofitProvider = DoubleCheck.provider(RetrofitFactory.create(backendOkHttpClientProvider));
    // All six Api lines depend on backendRetrofitProvider being assigned just above, and must stay
    // above the repository lines that take them.
    this.videoApiProvider = DoubleCheck.provider(UserServiceFactory.create(backendRetrofitProvider));
    this.userApiProvider = DoubleCheck.provider(CourseServiceFactory.create(backendRetrofitProvider));
    this.discoveryApiProvider = DoubleCheck.provider(RecordServiceFactory.create(backendRetrofitProvider));
    this.versionApiProvider = DoubleCheck.provider(SettingsServiceFactory.create(backendRetrofitProvider));
    this.blockWindowApiProvider = DoubleCheck.provider(ScoreServiceFactory.create(backendRetrofitProvider));
    this.connectApiProvider = DoubleCheck.provider(SongServiceFactory.create(backendRetrofitProvider));
    // DatabaseModule's two DAOs use the same pianoDbProvider as DbModule's five, so both modules
    // read one database object.
    this.settingsDaoProvider = DoubleCheck.provider(() -> DatabaseModule.provideSettingsDao(pianoDbProvider.get()));
    this.searchHistoryDaoProvider = DoubleCheck.provider(() -> DatabaseModule.provideSearchHistoryDao(pianoDbProvider.get()));
    // Each of the three backend repositories is cached, and its create() call captures the Api and
    // DAO providers assigned above, so these lines must stay last. Example:
    // lessonRepositoryProvider is built on its first get() from the video Api and scoreDao, and
    // every later screen receives that same repository.
    this.songRepositoryProvider = DoubleCheck.provider(
        CourseRepositoryFactory.create(userApiProvider, playRecordDaoProvider, recordingDao));
    this.lessonRepositoryProvider = DoubleCheck.provider(UserRepositoryFactory.create(videoApiProvider, scoreDao));
    this.exerciseRepositoryProvider = DoubleCheck.provider(
        RecordRepositoryFactory.create(discoveryApiProvider, settingsDaoProvider, searchHistoryDaoProvider));
  }

  /**
   * Must run before any fragment, activity, receiver or service asks the application for an
   * injector, since this is what sets those injectors. A second call builds new maps and
   * overwrites the earlier injectors, while the cached providers behind them stay the same.
   */
  @Override
  public void inject(PianoApplication pianoApplication) {
    injectPianoApplication(pianoApplication);
  }

    // Registers the injector factories for every fragment, activity, receiver and service.
    private PianoApplication injectPianoApplication(PianoApplication application) {
        // 69 is the number of fragment entries added below, from ScoreLibFragment through
        // SearchResultFragment2. A class that is left out gets no fragment injector from this
        // component.
        MapBuilder fragmentMap = MapBuilder.newMapBuilder(69);
        // Keys are exact classes: the dispatching injector looks up the object's runtime class, so
        // a subclass of a listed fragment is not covered by its parent's entry. Each value is a
        // builder provider; the dispatcher gets a builder, calls its create with the fragment
        // (seedInstance, then build) and then injects through the built subcomponent.
        fragmentMap.put(ScoreLibFragment.class, scoreLibFragmentBuilderProvider);
        fragmentMap.put(ScoreRecommendFragment.class, scoreRecommendFragmentBuilderProvider);
        fragmentMap.put(AlbumDetailFragment.class, albumDetailFragmentBuilderProvider);
        fragmentMap.put(RushDetailFragment.class, rushDetailFragmentBuilderProvider);
        fragmentMap.put(KaraFragment.class, karaListFragmentBuilderProvider);
        fragmentMap.put(CourseFragment.class, courseFragmentBuilderProvider);
        fragmentMap.put(CourseNoviceFragment.class, courseNoviceFragmentBuilderProvider);
        fragmentMap.put(CourseNoviceTabletFragment.class, courseNoviceTabletFragmentBuilderProvider);
        fragmentMap.put(CourseSinglesFragment.class, courseSinglesFragmentBuilderProvider);
        fragmentMap.put(CourseIntegratedFragment.class, courseIntegratedFragmentBuilderProvider);
        fragmentMap.put(CourseIntegratedDetailFragment.class, courseIntegratedDetailFragmentBuilderProvider);
        fragmentMap.put(CourseVideoFragment.class, courseVideoFragmentBuilderProvider);
        fragmentMap.put(OrfeoFragment.class, orfeoFragmentBuilderProvider);
        fragmentMap.put(OrfeoGuideFragment.class, orfeoGuideFragmentBuilderProvider);
        fragmentMap.put(ShopFragment.class, shopFragmentBuilderProvider);
        fragmentMap.put(MyFragment.class, myFragmentBuilderProvider);
        fragmentMap.put(MyFavoriteFragment.class, myFavoriteFragmentBuilderProvider);
        fragmentMap.put(FavoriteCollectionFragment.class, favoriteCollectionFragmentBuilderProvider);
        fragmentMap.put(PlayRecordFragment.class, playRecordFragmentBuilderProvider);
        fragmentMap.put(MyRecordingFragment.class, myRecordingFragmentBuilderProvider);
        fragmentMap.put(AboutFragment.class, aboutFragmentBuilderProvider);
        fragmentMap.put(AccountInfoFragment.class, accountInfoFragmentBuilderProvider);
        fragmentMap.put(NicknameFragment.class, nicknameFragmentBuilderProvider);
        fragmentMap.put(UnbindMobileFragment.class, unbindMobileFragmentBuilderProvider);
        fragmentMap.put(BindMobileTabletFragment.class, bindMobileTabletFragmentBuilderProvider);
        fragmentMap.put(BindWechatFragment.class, bindWechatFragmentBuilderProvider);
        fragmentMap.put(LiteSettingFragment.class, liteSettingFragmentBuilderProvider);
        fragmentMap.put(LiteAdjustFragment.class, liteAdjustFragmentBuilderProvider);
        fragmentMap.put(LiteSensibilityFragment.class, liteSensibilityFragmentBuilderProvider);
        fragmentMap.put(SearchFragment.class, searchFragmentBuilderProvider);
        fragmentMap.put(SearchResultFragment.class, searchResultFragmentBuilderProvider);
        fragmentMap.put(SearchSinglesFragment.class, searchSinglesFragmentBuilderProvider);
        fragmentMap.put(LoginFragment.class, loginFragmentBuilderProvider);
        fragmentMap.put(BindMobileFragment.class, bindMobileFragmentBuilderProvider);
        fragmentMap.put(VideoPlayFragment.class, videoPlayFragmentBuilderProvider);
        fragmentMap.put(LoadingFragment.class, loadingFragmentBuilderProvider);
        fragmentMap.put(TwoPianosFragment.class, twoPianosFragmentBuilderProvider);
        fragmentMap.put(TimbresListFragment.class, timbresListFragmentBuilderProvider);
        fragmentMap.put(SingleTimbreFragment.class, singleTimbreFragmentBuilderProvider);
        fragmentMap.put(DivideTimbreFragment.class, divideTimbreFragmentBuilderProvider);
        fragmentMap.put(CascadingTimbreFragment.class, cascadingTimbreFragmentBuilderProvider);
        fragmentMap.put(DivideCascadingTimbreFragment.class, divideCascadingTimbreFragmentBuilderProvider);
        fragmentMap.put(SoundEffectSettingsFragment.class, soundEffectSettingsFragmentBuilderProvider);
        fragmentMap.put(KeyboardExtendFragment.class, keyboardExtendFragmentBuilderProvider);
        fragmentMap.put(UserSettingsFragment.class, userSettingsFragmentBuilderProvider);
        fragmentMap.put(UnregisterFragment.class, unregisterFragmentBuilderProvider);
        fragmentMap.put(AiCourseFragment.class, aiCourseFragmentBuilderProvider);
        fragmentMap.put(PopChartsFragment.class, popChartsFragmentBuilderProvider);
        fragmentMap.put(FeaturedFragment.class, featuredFragmentBuilderProvider);
        fragmentMap.put(FeedBackFragment.class, feedBackFragmentBuilderProvider);
        // The screens below have no subcomponent of their own; each is filled by its own injector.
        fragmentMap.put(BluetoothFragment.class,
                injectorOf(BluetoothFragment_MembersInjector.create(BluetoothModelFactory.create(), BluetoothScreenFactory.create())));
        // The category presenter combines the exercise repository with a category state from its
        // own factory; the adapter and both score models come from factories that take no
        // providers, so they depend on nothing cached in this component.
        fragmentMap.put(CategoryFragment.class, injectorOf(CategoryFragmentMembersInjector.create(
                CategoryPresenterFactory.create(exerciseRepositoryProvider, CategoryStateFactory.create()),
                CategoryAdapterFactory.create(), AlbumScoreModelFactory.create(), SinglesScoreModelFactory.create())));
        // The presenter takes the lesson repository and an integrated model; the view factory
        // takes no providers.
        fragmentMap.put(CourseIntegratedListFragment.class, injectorOf(CourseIntegratedListFragmentInjector.create(
                IntegratedPresenterFactory.create(lessonRepositoryProvider, IntegratedModelFactory.create()), IntegratedViewFactory.create())));
        // The favorite singles screen gets the feature package's search model, built from the song
        // repository and that package's SearchHelperFactory.
        fragmentMap.put(FavoriteSingleFragment.class, injectorOf(FavoriteSingleFragment_MembersInjector.create(
                SearchModelFactory.create(songRepositoryProvider, SearchHelperFactory.create()), SearchScreenFactory.create())));
        // The novice presenter factory receives only the lesson repository.
        fragmentMap.put(NoviceDetailFragment.class, injectorOf(NoviceDetailFragment_MembersInjector.create(
                NovicePresenterFactory.create(lessonRepositoryProvider), NoviceViewFactory.create())));
        // The payment model takes the song repository plus a payment helper; the screen factory
        // takes no providers.
        fragmentMap.put(PurchaseFragment.class, injectorOf(PurchaseFragment_MembersInjector.create(
                PaymentModelFactory.create(songRepositoryProvider, PaymentHelperFactory.create()), PaymentScreenFactory.create())));
        // The only entry in this group whose presenter takes two repositories, exercise and
        // lesson, plus a session state from its own factory.
        fragmentMap.put(RushCategoryFragment.class, injectorOf(RushCategoryFragment_MembersInjector.create(
                RushSessionFactory.create(exerciseRepositoryProvider, lessonRepositoryProvider, SessionStateFactory.create()),
                RushSessionHeaderFactory.create())));
        // The rush model reads the exercise repository only; the header factory takes no
        // providers.
        fragmentMap.put(RushListFragment.class, injectorOf(RushListFragment_MembersInjector.create(
                RushModelFactory.create(exerciseRepositoryProvider), RushHeaderFactory.create())));
        // Search history reads the exercise repository, the same cached object the search result
        // and search singles screens receive.
        fragmentMap.put(SearchHistoryFragment.class, injectorOf(SearchHistoryFragment_MembersInjector.create(
                com.zenverio.smartpiano.di.search.PresenterFactory.create(exerciseRepositoryProvider), SearchFactory.create())));
        // BasePresenterFactory pairs the exercise repository with BaseMvpFactory's output, the
        // same two inputs SearchSinglesFragment's ServicePresenterFactory receives.
        fragmentMap.put(SearchResultFragment2.class, injectorOf(SearchResultFragment_MembersInjector.create(
                BasePresenterFactory.create(exerciseRepositoryProvider, BaseMvpFactory.create()), FavoriteFactory.create())));
        // The second map, for string-keyed injectors, is left empty. Once this line runs,
        // fragments can be injected through the application.
        PianoApplication_MembersInjector.injectFragmentInjector(application, DispatchingAndroidInjector_Factory.newInstance(fragmentMap.build(), Collections.emptyMap()));
        // Sized for the nine activity entries that follow; the number is only a capacity hint for
        // the map.
        MapBuilder activityMap = MapBuilder.newMapBuilder(9);
        activityMap.put(KaraPlayerActivity.class, karaPlayerActivityBuilderProvider);
        activityMap.put(ScorePlayerActivity.class, scorePlayerActivityBuilderProvider);
        activityMap.put(RushPlayerActivity.class, rushPlayerActivityBuilderProvider);
        activityMap.put(OrfeoPlayerActivity.class, orfeoPlayerActivityBuilderProvider);
        activityMap.put(VideoActivity.class, videoActivityBuilderProvider);
        activityMap.put(MainActivity.class, mainActivityBuilderProvider);
        activityMap.put(CourseActivity.class, courseActivityBuilderProvider);
        activityMap.put(AiCoursePlayerActivity.class, aiCoursePlayerActivityBuilderProvider);
        activityMap.put(FeedBackActivity.class, feedBackActivityBuilderProvider);
        // CourseActivity and FeedBackActivity are listed even though their subcomponents inject
        // nothing, so asking to inject them still finds a factory instead of failing the class
        // lookup.
        PianoApplication_MembersInjector.injectActivityInjector(application, DispatchingAndroidInjector_Factory.newInstance(activityMap.build(), Collections.emptyMap()));
        // One receiver class only. The raw Provider cast lets the typed builder provider fit the
        // map's value type.
        PianoApplication_MembersInjector.injectBroadcastInjector(application,
                DispatchingAndroidInjector_Factory.newInstance(Collections.singletonMap(ConnectBroadcastReceiver.class,
                        (Provider) connectBroadcastReceiverBuilderProvider), Collections.emptyMap()));
        // The key is the nested Uploader class, and its builder builds UploaderSubcomponentImpl,
        // which sets the song repository on the Uploader.
        PianoApplication_MembersInjector.injectServiceInjector(application,
                DispatchingAndroidInjector_Factory.newInstance(Collections.singletonMap(MidiRecordUploadHelper.Uploader.class, (Provider) uploaderBuilderProvider), Collections.emptyMap()));
        // inject(PianoApplication) ignores this returned value; the application is changed in
        // place.
        return application;
    }

  /** A factory whose injectors hand each instance to the given members injector. */
  private static <T> Provider<AndroidInjector.Factory<T>> injectorOf(MembersInjector<T> membersInjector) {
    // Each get() gives a new factory lambda. Its create ignores the instance argument and returns
    // membersInjector::injectMembers as the AndroidInjector, so the work happens when that
    // injector's inject is called with the object. Nothing is seeded and no "must be set" check
    // runs, unlike the subcomponent builders.
    return () -> instance -> membersInjector::injectMembers;
  }

  /** Collects the application instance the component is built around. */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Null until application(...) stores a non-null value; build() reads it to decide whether to
     * throw.
     */
    private PianoApplication application;

    /**
     * The new component reads application from this builder once, inside initialize, so later
     * calls on the builder do not affect it. Calling build() twice gives two components with
     * separate caches, each with its own clients, database object and repositories.
     */
    @Override
    public AppComponent build() {
      if (application == null) {
        // The message names the class in full, for example
        // "com.zenverio.smartpiano.PianoApplication must be set".
        throw new IllegalStateException(PianoApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null before anything is stored. A second call
     * replaces the first application, and the builder returns itself for chaining.
     */
    @Override
    public DaggerAppComponent.Builder application(PianoApplication application) {
      Preconditions.checkNotNull(application);
      this.application = application;
      return this;
    }
  }

    /**
     * dagger.android calls this builder's create(instance), which runs seedInstance and then
     * build(); the seeded Uploader is stored only so build() can check that seeding happened.
     */
    private final class UploaderSubcomponentBuilder
            extends ServiceBuildersModule_ContributeUploader.UploaderSubcomponent
            .Builder {
        /**
         * Holds the seeded Uploader; nothing reads it after build() succeeds.
         */
        private MidiRecordUploadHelper.Uploader uploader;

        @Override
        public ServiceBuildersModule_ContributeUploader.UploaderSubcomponent
        build() {
            // Reached only if build() is called directly without seedInstance. The message uses
            // the canonical name, which for this nested class has a dot,
            // "com.zenverio.smartpiano.recorder.MidiRecordUploadHelper.Uploader must be set", not
            // the binary name with a dollar sign.
            if (uploader == null) {
                throw new IllegalStateException(MidiRecordUploadHelper.Uploader.class
                        .getCanonicalName() + " must be set");
            }
            return new UploaderSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MidiRecordUploadHelper.Uploader instance) {
            // Throws NullPointerException for null, so the field is either unset or non-null.
            Preconditions.checkNotNull(instance);
            this.uploader = instance;
        }
    }

    /**
     * Fills the members of one Uploader. Its only dependency comes from the outer component's
     * songRepositoryProvider.
     */
    private final class UploaderSubcomponentImpl
            implements ServiceBuildersModule_ContributeUploader
            .UploaderSubcomponent {

        /**
         * Keeps nothing from the builder: the Uploader arrives again through inject, and its
         * dependency is read from the outer component at that time.
         */
        private UploaderSubcomponentImpl(UploaderSubcomponentBuilder builder) {

        }


        @Override
        public void inject(MidiRecordUploadHelper.Uploader uploader) {
            // The returned Uploader is discarded; the same object was changed in place.
            injectUploader(uploader);
        }

        /**
         * Sets the song repository through the Uploader's own injector, asking the provider at
         * injection time. Returns the same Uploader it received.
         */
        private MidiRecordUploadHelper.Uploader injectUploader(MidiRecordUploadHelper.Uploader instance) {
            // A new members injector per call, around the shared cached provider, so every
            // Uploader receives the same repository object.
            UploaderMembersInjector.create(songRepositoryProvider).injectMembers(instance);
            return instance;
        }

    }

    /**
     * Same seed-then-build contract as the Uploader builder, here for ConnectBroadcastReceiver.
     */
    private final class ConnectBroadcastReceiverSubcomponentBuilder
            extends
            BroadcastBuildersModule_ContributeConnectBroadcastReceiver
            .ConnectBroadcastReceiverSubcomponent.Builder {
        /**
         * Set only by seedInstance and read only by build()'s null check.
         */
        private ConnectBroadcastReceiver receiver;

        @Override
        public BroadcastBuildersModule_ContributeConnectBroadcastReceiver
                .ConnectBroadcastReceiverSubcomponent build() {
            // Reached only when build() runs before seedInstance; the message names the receiver
            // class in full.
            if (receiver == null) {
                throw new IllegalStateException(ConnectBroadcastReceiver.class
                        .getCanonicalName() + " must be set");
            }
            return new ConnectBroadcastReceiverSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ConnectBroadcastReceiver instance) {
            Preconditions.checkNotNull(instance);
            this.receiver = instance;
        }
    }

    /**
     * The builder passed to the constructor carries nothing this subcomponent uses.
     */
    private final class ConnectBroadcastReceiverSubcomponentImpl
            implements
            BroadcastBuildersModule_ContributeConnectBroadcastReceiver
                    .ConnectBroadcastReceiverSubcomponent {
        private ConnectBroadcastReceiverSubcomponentImpl(
                ConnectBroadcastReceiverSubcomponentBuilder builder) {

        }


        @Override
        public void inject(ConnectBroadcastReceiver receiver) {
            injectConnectBroadcastReceiver(receiver);
        }

        /**
         * Sets the connect Api from connectApiProvider.get() on each call and returns the same
         * receiver.
         */
        private ConnectBroadcastReceiver injectConnectBroadcastReceiver(ConnectBroadcastReceiver instance) {
            // A static setter on the receiver's members injector is called directly, so no
            // injector object is built per call; because connectApiProvider is cached, every
            // receiver gets the same Api object.
            ConnectBroadcastReceiver_MembersInjector.injectConnectService(instance, connectApiProvider.get());
            return instance;
        }
    }

    /**
     * Standard seed-then-build builder for FeedBackActivity; its subcomponent injects nothing.
     */
    private final class FeedBackActivitySubcomponentBuilder
            extends ActivityBuildersModule_ContributeFeedBackActivity.FeedBackActivitySubcomponent.Builder {
        private FeedBackActivity activity;

        @Override
        public ActivityBuildersModule_ContributeFeedBackActivity.FeedBackActivitySubcomponent
        build() {
            if (activity == null) {
                throw new IllegalStateException(FeedBackActivity.class.getCanonicalName()
                                                        + " must be set");
            }
            return new FeedBackActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FeedBackActivity instance) {
            Preconditions.checkNotNull(instance);
            this.activity = instance;
        }
    }

    /**
     * Built for FeedBackActivity, but sets no fields on it.
     */
    private final class FeedBackActivitySubcomponentImpl implements ActivityBuildersModule_ContributeFeedBackActivity.FeedBackActivitySubcomponent {
        private FeedBackActivitySubcomponentImpl(
                FeedBackActivitySubcomponentBuilder builder) {

        }


        /**
         * Empty: the map entry still lets dispatching injection of FeedBackActivity succeed, and
         * the activity receives nothing from this component.
         */
        @Override
        public void inject(FeedBackActivity activity) {
        }
    }

    /**
     * Seeds an AiCoursePlayerActivity and builds the subcomponent that sets its song repository.
     */
    private final class AiCoursePlayerActivitySubcomponentBuilder
            extends
            ActivityBuildersModule_ContributeAiCoursePlayerActivity.AiCoursePlayerActivitySubcomponent.Builder {
        private AiCoursePlayerActivity activity;

        @Override
        public ActivityBuildersModule_ContributeAiCoursePlayerActivity
                .AiCoursePlayerActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(AiCoursePlayerActivity.class
                        .getCanonicalName() + " must be set");
            }
            return new AiCoursePlayerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AiCoursePlayerActivity instance) {
            Preconditions.checkNotNull(instance);
            this.activity = instance;
        }
    }

    /**
     * Fills one AiCoursePlayerActivity. Its only dependency is the song repository.
     */
    private final class AiCoursePlayerActivitySubcomponentImpl
            implements
            ActivityBuildersModule_ContributeAiCoursePlayerActivity
                    .AiCoursePlayerActivitySubcomponent {
        /**
         * Keeps nothing from the builder; the activity arrives again through inject.
         */
        private AiCoursePlayerActivitySubcomponentImpl(
                AiCoursePlayerActivitySubcomponentBuilder builder) {

        }


        @Override
        public void inject(AiCoursePlayerActivity activity) {
            injectAiCoursePlayerActivity(activity);
        }

        /**
         * Sets the song repository from songRepositoryProvider.get() on each call and
         * returns the same activity.
         */
        private AiCoursePlayerActivity
        injectAiCoursePlayerActivity(AiCoursePlayerActivity instance) {
            // The members injector is created per call, but the repository it reads is the cached
            // one, so every AI course player shares it.
            AiCoursePlayerActivity_MembersInjector.create(songRepositoryProvider).injectMembers(instance);
            return instance;
        }
    }

    /**
     * CourseActivity subcomponent with no fields to set.
     */
    private final class CourseActivitySubcomponentImpl
            implements
            ActivityBuildersModule_ContributeCourseActivity
                    .CourseActivitySubcomponent {
        private CourseActivitySubcomponentImpl(
                CourseActivitySubcomponentBuilder builder) {
        }

        /**
         * Empty like FeedBackActivity's inject; it keeps injection of CourseActivity from failing
         * the class lookup.
         */
        @Override
        public void inject(CourseActivity courseActivity) {
        }
    }

  /**
   * Callers must call seedInstance before build. Because seedInstance rejects null, build can only
   * fail here if seedInstance was never called. The message then names the class, e.g.
   * "com.zenverio.smartpiano.ui.main.MainActivity must be set". Every activity builder below
   * keeps this same contract.
   */
  private final class MainActivitySubcomponentBuilder extends ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    /**
     * Set only by seedInstance and read only by build()'s null check.
     */
    private MainActivity seededActivity;

    @Override
    public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent build() {
      if (seededActivity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seededActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds a VideoActivity and builds VideoActivitySubcomponentImpl, which sets the song
   * repository.
   */
  private final class VideoActivitySubcomponentBuilder extends ActivityBuildersModule_ContributeVideoActivity.VideoActivitySubcomponent.Builder {
    private VideoActivity seededActivity;

    @Override
    public ActivityBuildersModule_ContributeVideoActivity.VideoActivitySubcomponent build() {
      if (seededActivity == null) {
        throw new IllegalStateException(VideoActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoActivity instance) {
      this.seededActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds an OrfeoPlayerActivity; its subcomponent sets the song repository.
   */
  private final class OrfeoPlayerActivitySubcomponentBuilder extends ActivityBuildersModule_ContributeOrfeoPlayerActivity.OrfeoPlayerActivitySubcomponent.Builder {
    private OrfeoPlayerActivity seededActivity;

    @Override
    public ActivityBuildersModule_ContributeOrfeoPlayerActivity.OrfeoPlayerActivitySubcomponent build() {
      if (seededActivity == null) {
        throw new IllegalStateException(OrfeoPlayerActivity.class.getCanonicalName() + " must be set");
      }
      return new OrfeoPlayerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrfeoPlayerActivity instance) {
      this.seededActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds a RushPlayerActivity; its subcomponent sets the song repository.
   */
  private final class RushPlayerActivitySubcomponentBuilder extends ActivityBuildersModule_ContributeRushPlayerActivity.RushPlayerActivitySubcomponent.Builder {
    private RushPlayerActivity seededActivity;

    @Override
    public ActivityBuildersModule_ContributeRushPlayerActivity.RushPlayerActivitySubcomponent build() {
      if (seededActivity == null) {
        throw new IllegalStateException(RushPlayerActivity.class.getCanonicalName() + " must be set");
      }
      return new RushPlayerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RushPlayerActivity instance) {
      this.seededActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds a ScorePlayerActivity; its subcomponent sets the song repository through
   * ScorePlayerActivityInjector.
   */
  private final class ScorePlayerActivitySubcomponentBuilder extends ActivityBuildersModule_ContributeScorePlayerActivity.ScorePlayerActivitySubcomponent.Builder {
    private ScorePlayerActivity seededActivity;

    @Override
    public ActivityBuildersModule_ContributeScorePlayerActivity.ScorePlayerActivitySubcomponent build() {
      if (seededActivity == null) {
        throw new IllegalStateException(ScorePlayerActivity.class.getCanonicalName() + " must be set");
      }
      return new ScorePlayerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScorePlayerActivity instance) {
      this.seededActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds a KaraPlayerActivity; its subcomponent sets both the song repository and the play record
   * DAO.
   */
  private final class KaraPlayerActivitySubcomponentBuilder extends ActivityBuildersModule_ContributeKaraPlayerActivity.KaraPlayerActivitySubcomponent.Builder {
    private KaraPlayerActivity seededActivity;

    @Override
    public ActivityBuildersModule_ContributeKaraPlayerActivity.KaraPlayerActivitySubcomponent build() {
      if (seededActivity == null) {
        throw new IllegalStateException(KaraPlayerActivity.class.getCanonicalName() + " must be set");
      }
      return new KaraPlayerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KaraPlayerActivity instance) {
      this.seededActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds a CourseActivity; its subcomponent injects nothing.
   */
  private final class CourseActivitySubcomponentBuilder extends ActivityBuildersModule_ContributeCourseActivity.CourseActivitySubcomponent.Builder {
    private CourseActivity seededActivity;

    @Override
    public ActivityBuildersModule_ContributeCourseActivity.CourseActivitySubcomponent build() {
      if (seededActivity == null) {
        throw new IllegalStateException(CourseActivity.class.getCanonicalName() + " must be set");
      }
      return new CourseActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseActivity instance) {
      this.seededActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds an AiCourseFragment; its subcomponent supplies a presenter built from the lesson
   * repository.
   */
  private final class AiCourseFragmentSubcomponentBuilder extends FragmentBuildersModule_ConstributeAiCourseFragment.AiCourseFragmentSubcomponent.Builder {
    private AiCourseFragment seededFragment;

    @Override
    public FragmentBuildersModule_ConstributeAiCourseFragment.AiCourseFragmentSubcomponent build() {
      if (seededFragment == null) {
        throw new IllegalStateException(AiCourseFragment.class.getCanonicalName() + " must be set");
      }
      return new AiCourseFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AiCourseFragment instance) {
      this.seededFragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds a FeedBackFragment; its subcomponent supplies a submit presenter built from the song
   * repository.
   */
  private final class FeedBackFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeFeedBackFragment.FeedBackFragmentSubcomponent.Builder {
    private FeedBackFragment seededFragment;

    @Override
    public FragmentBuildersModule_ContributeFeedBackFragment.FeedBackFragmentSubcomponent build() {
      if (seededFragment == null) {
        throw new IllegalStateException(FeedBackFragment.class.getCanonicalName() + " must be set");
      }
      return new FeedBackFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeedBackFragment instance) {
      this.seededFragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds a PopChartsFragment; its subcomponent supplies a presenter from the exercise repository
   * and an adapter.
   */
  private final class PopChartsFragmentSubcomponentBuilder extends FragmentBuildersModule_ConstributePopChartsFragment.PopChartsFragmentSubcomponent.Builder {
    private PopChartsFragment seededFragment;

    @Override
    public FragmentBuildersModule_ConstributePopChartsFragment.PopChartsFragmentSubcomponent build() {
      if (seededFragment == null) {
        throw new IllegalStateException(PopChartsFragment.class.getCanonicalName() + " must be set");
      }
      return new PopChartsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PopChartsFragment instance) {
      this.seededFragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds a FeaturedFragment; its subcomponent supplies a presenter from two repositories and a
   * singles adapter.
   */
  private final class FeaturedFragmentSubcomponentBuilder extends FragmentBuildersModule_ConstributeFeaturedFragment.FeaturedFragmentSubcomponent.Builder {
    private FeaturedFragment seededFragment;

    @Override
    public FragmentBuildersModule_ConstributeFeaturedFragment.FeaturedFragmentSubcomponent build() {
      if (seededFragment == null) {
        throw new IllegalStateException(FeaturedFragment.class.getCanonicalName() + " must be set");
      }
      return new FeaturedFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeaturedFragment instance) {
      this.seededFragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * MainActivity is the only activity here that receives backend Api objects rather than a
   * repository: the version Api and the block-window Api.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

    }


    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The members injector is built per call; both providers are cached, so every MainActivity
      // instance shares the same two Api objects.
      MainActivity_MembersInjector.create(versionApiProvider, blockWindowApiProvider).injectMembers(instance);
      return instance;
    }
  }

  /**
   * Video activity subcomponent; the song repository is its only dependency.
   */
  private final class VideoActivitySubcomponentImpl implements ActivityBuildersModule_ContributeVideoActivity.VideoActivitySubcomponent {
    private VideoActivitySubcomponentImpl(VideoActivitySubcomponentBuilder builder) {

    }


    @Override
    public void inject(VideoActivity activity) {
      injectVideoActivity(activity);
    }

    private VideoActivity injectVideoActivity(VideoActivity instance) {
      VideoActivityMembersInjector.create(songRepositoryProvider).injectMembers(instance);
      return instance;
    }
  }

  /**
   * Orfeo player subcomponent; the song repository is its only dependency.
   */
  private final class OrfeoPlayerActivitySubcomponentImpl implements ActivityBuildersModule_ContributeOrfeoPlayerActivity.OrfeoPlayerActivitySubcomponent {
    private OrfeoPlayerActivitySubcomponentImpl(OrfeoPlayerActivitySubcomponentBuilder builder) {

    }


    @Override
    public void inject(OrfeoPlayerActivity activity) {
      injectOrfeoPlayerActivity(activity);
    }

    private OrfeoPlayerActivity injectOrfeoPlayerActivity(OrfeoPlayerActivity instance) {
      OrfeoPlayerActivity_MembersInjector.create(songRepositoryProvider).injectMembers(instance);
      return instance;
    }
  }

  /**
   * Rush player subcomponent; the song repository is its only dependency.
   */
  private final class RushPlayerActivitySubcomponentImpl implements ActivityBuildersModule_ContributeRushPlayerActivity.RushPlayerActivitySubcomponent {
    private RushPlayerActivitySubcomponentImpl(RushPlayerActivitySubcomponentBuilder builder) {

    }


    @Override
    public void inject(RushPlayerActivity activity) {
      injectRushPlayerActivity(activity);
    }

    private RushPlayerActivity injectRushPlayerActivity(RushPlayerActivity instance) {
      RushPlayerActivity_MembersInjector.create(songRepositoryProvider).injectMembers(instance);
      return instance;
    }
  }

  /**
   * Score player subcomponent; the song repository is its only dependency.
   */
  private final class ScorePlayerActivitySubcomponentImpl implements ActivityBuildersModule_ContributeScorePlayerActivity.ScorePlayerActivitySubcomponent {
    private ScorePlayerActivitySubcomponentImpl(ScorePlayerActivitySubcomponentBuilder builder) {

    }


    @Override
    public void inject(ScorePlayerActivity activity) {
      injectScorePlayerActivity(activity);
    }

    private ScorePlayerActivity injectScorePlayerActivity(ScorePlayerActivity instance) {
      ScorePlayerActivityInjector.create(songRepositoryProvider).injectMembers(instance);
      return instance;
    }
  }

  /**
   * Kara player subcomponent, the one activity that receives a DAO directly as well as the song
   * repository.
   */
  private final class KaraPlayerActivitySubcomponentImpl implements ActivityBuildersModule_ContributeKaraPlayerActivity.KaraPlayerActivitySubcomponent {
    private KaraPlayerActivitySubcomponentImpl(KaraPlayerActivitySubcomponentBuilder builder) {

    }


    @Override
    public void inject(KaraPlayerActivity activity) {
      injectKaraPlayerActivity(activity);
    }

    private KaraPlayerActivity injectKaraPlayerActivity(KaraPlayerActivity instance) {
      // The DAO passed here is the same cached object the song repository was built with, so the
      // activity and the repository work on one DAO.
      KaraPlayerActivityMembersInjector.create(songRepositoryProvider, playRecordDaoProvider).injectMembers(instance);
      return instance;
    }
  }

  /**
   * AI course fragment subcomponent; its presenter comes from PresenterModuleFactory over the
   * lesson repository.
   */
  private final class AiCourseFragmentSubcomponentImpl implements FragmentBuildersModule_ConstributeAiCourseFragment.AiCourseFragmentSubcomponent {
    private AiCourseFragmentSubcomponentImpl(AiCourseFragmentSubcomponentBuilder builder) {

    }


    @Override
    public void inject(AiCourseFragment fragment) {
      injectAiCourseFragment(fragment);
    }

    private AiCourseFragment injectAiCourseFragment(AiCourseFragment instance) {
      // A new factory and members injector are made on each inject call, while the repository
      // inside stays the cached one.
      AiCourseFragment_MembersInjector.create(PresenterModuleFactory.create(lessonRepositoryProvider)).injectMembers(instance);
      return instance;
    }
  }

  /**
   * Feedback fragment subcomponent; its submit presenter comes from the song repository.
   */
  private final class FeedBackFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedBackFragment.FeedBackFragmentSubcomponent {
    private FeedBackFragmentSubcomponentImpl(FeedBackFragmentSubcomponentBuilder builder) {

    }


    @Override
    public void inject(FeedBackFragment fragment) {
      injectFeedBackFragment(fragment);
    }

    private FeedBackFragment injectFeedBackFragment(FeedBackFragment instance) {
      FeedBackFragmentMembersInjector.create(SubmitPresenterFactory.create(songRepositoryProvider)).injectMembers(instance);
      return instance;
    }
  }

  /**
   * Pop charts subcomponent; the presenter reads the exercise repository and the adapter factory
   * takes no inputs.
   */
  private final class PopChartsFragmentSubcomponentImpl implements FragmentBuildersModule_ConstributePopChartsFragment.PopChartsFragmentSubcomponent {
    private PopChartsFragmentSubcomponentImpl(PopChartsFragmentSubcomponentBuilder builder) {

    }


    @Override
    public void inject(PopChartsFragment fragment) {
      injectPopChartsFragment(fragment);
    }

    private PopChartsFragment injectPopChartsFragment(PopChartsFragment instance) {
      PopChartsFragmentInjector.create(
          PopChartsPresenterFactory.create(exerciseRepositoryProvider), PopChartsAdapterFactory.create()).injectMembers(instance);
      return instance;
    }
  }

  /**
   * Featured subcomponent, the only one built with LoadPresenterFactory, which takes both the
   * exercise and song repositories.
   */
  private final class FeaturedFragmentSubcomponentImpl implements FragmentBuildersModule_ConstributeFeaturedFragment.FeaturedFragmentSubcomponent {
    private FeaturedFragmentSubcomponentImpl(FeaturedFragmentSubcomponentBuilder builder) {

    }


    @Override
    public void inject(FeaturedFragment fragment) {
      injectFeaturedFragment(fragment);
    }

    private FeaturedFragment injectFeaturedFragment(FeaturedFragment instance) {
      // SinglesAdapterFactory also serves AlbumDetailFragment, so both screens get an adapter from
      // the same factory.
      FeaturedFragment_MembersInjector.create(LoadPresenterFactory.create(exerciseRepositoryProvider, songRepositoryProvider),
          SinglesAdapterFactory.create()).injectMembers(instance);
      return instance;
    }
  }

  /**
   * Unregister subcomponent; its logout presenter is built from the song repository.
   */
  private final class UnregisterFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeUnregisterFragment.UnregisterFragmentSubcomponent {
    private UnregisterFragmentSubcomponentImpl(UnregisterFragmentSubcomponentBuilder builder) {}

    private UnregisterFragment injectUnregisterFragment(UnregisterFragment instance) {
      UnregisterFragment_MembersInjector.create(LogoutPresenterFactory.create(songRepositoryProvider)).injectMembers(instance);
      return instance;
    }

    @Override
    public void inject(UnregisterFragment fragment) {

      injectUnregisterFragment(fragment);
    }
  }

  /**
   * Seeds an UnregisterFragment and builds the subcomponent that sets its logout presenter.
   */
  private final class UnregisterFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeUnregisterFragment.UnregisterFragmentSubcomponent
          .Builder {
    private UnregisterFragment seedInstance;

    @Override
    public FragmentBuildersModule_ContributeUnregisterFragment.UnregisterFragmentSubcomponent
        build() {

      // seedInstance rejects null, so this only triggers when build() runs before seedInstance.
      // The message uses the canonical name, for example
      // "com.zenverio.smartpiano.ui.mine.unregister.UnregisterFragment must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(UnregisterFragment.class.getCanonicalName() + " must be set");
      }

      return new UnregisterFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UnregisterFragment fragment) {

      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * User settings subcomponent with an empty inject; the entry exists so dispatching injection of
   * the fragment finds a factory.
   */
  private final class UserSettingsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeUserSettingsFragment
          .UserSettingsFragmentSubcomponent {
    private UserSettingsFragmentSubcomponentImpl(UserSettingsFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(UserSettingsFragment fragment) {}
  }

  /**
   * Seeds a UserSettingsFragment; build() fails with the class's full name if seeding never
   * happened.
   */
  private final class UserSettingsFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeUserSettingsFragment.UserSettingsFragmentSubcomponent
          .Builder {
    private UserSettingsFragment seedInstance;

    @Override
    public FragmentBuildersModule_ContributeUserSettingsFragment.UserSettingsFragmentSubcomponent
        build() {

      if (seedInstance == null) {
        throw new IllegalStateException(UserSettingsFragment.class.getCanonicalName() + " must be set");
      }

      return new UserSettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserSettingsFragment fragment) {

      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * This keyboard subcomponent and the sound-effect and timbre subcomponents after it, through
   * TwoPianosFragment, all have empty inject methods: each fragment is listed in the fragment map,
   * so injection succeeds, but none receives any field from this component.
   */
  private final class KeyboardExtendFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeKeyboardExtendFragment
          .KeyboardExtendFragmentSubcomponent {
    private KeyboardExtendFragmentSubcomponentImpl(
        KeyboardExtendFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(KeyboardExtendFragment fragment) {}
  }

  /**
   * Seeds a KeyboardExtendFragment; build() rejects a missing seed.
   */
  private final class KeyboardExtendFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeKeyboardExtendFragment.KeyboardExtendFragmentSubcomponent
          .Builder {
    private KeyboardExtendFragment seedInstance;

    @Override
    public FragmentBuildersModule_ContributeKeyboardExtendFragment.KeyboardExtendFragmentSubcomponent
        build() {

      if (seedInstance == null) {
        throw new IllegalStateException(
            KeyboardExtendFragment.class.getCanonicalName() + " must be set");
      }

      return new KeyboardExtendFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KeyboardExtendFragment fragment) {

      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Sound effect settings subcomponent with nothing to inject.
   */
  private final class SoundEffectSettingsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSoundEffectSettingsFragment
          .SoundEffectSettingsFragmentSubcomponent {
    private SoundEffectSettingsFragmentSubcomponentImpl(
        SoundEffectSettingsFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(SoundEffectSettingsFragment fragment) {}
  }

  /**
   * Seeds a SoundEffectSettingsFragment; build() rejects a missing seed.
   */
  private final class SoundEffectSettingsFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeSoundEffectSettingsFragment
          .SoundEffectSettingsFragmentSubcomponent.Builder {
    private SoundEffectSettingsFragment seedInstance;

    @Override
    public FragmentBuildersModule_ContributeSoundEffectSettingsFragment
        .SoundEffectSettingsFragmentSubcomponent
        build() {

      if (seedInstance == null) {
        throw new IllegalStateException(
            SoundEffectSettingsFragment.class.getCanonicalName() + " must be set");
      }

      return new SoundEffectSettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SoundEffectSettingsFragment fragment) {

      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Divide-cascading timbre subcomponent with nothing to inject.
   */
  private final class DivideCascadingTimbreFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeDivideCascadingTimbreFragment
          .DivideCascadingTimbreFragmentSubcomponent {
    private DivideCascadingTimbreFragmentSubcomponentImpl(
        DivideCascadingTimbreFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(DivideCascadingTimbreFragment fragment) {}
  }

  /**
   * Seeds a DivideCascadingTimbreFragment; build() rejects a missing seed.
   */
  private final class DivideCascadingTimbreFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeDivideCascadingTimbreFragment
          .DivideCascadingTimbreFragmentSubcomponent.Builder {
    private DivideCascadingTimbreFragment seedInstance;

    @Override
    public FragmentBuildersModule_ContributeDivideCascadingTimbreFragment
        .DivideCascadingTimbreFragmentSubcomponent
        build() {

      if (seedInstance == null) {
        throw new IllegalStateException(
            DivideCascadingTimbreFragment.class.getCanonicalName() + " must be set");
      }

      return new DivideCascadingTimbreFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DivideCascadingTimbreFragment fragment) {

      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Cascading timbre subcomponent with nothing to inject.
   */
  private final class CascadingTimbreFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeCascadingTimbreFragment
          .CascadingTimbreFragmentSubcomponent {
    private CascadingTimbreFragmentSubcomponentImpl(
        CascadingTimbreFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(CascadingTimbreFragment fragment) {}
  }

  /**
   * Seeds a CascadingTimbreFragment; build() rejects a missing seed.
   */
  private final class CascadingTimbreFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeCascadingTimbreFragment
          .CascadingTimbreFragmentSubcomponent.Builder {
    private CascadingTimbreFragment seedInstance;

    @Override
    public FragmentBuildersModule_ContributeCascadingTimbreFragment
        .CascadingTimbreFragmentSubcomponent
        build() {

      if (seedInstance == null) {
        throw new IllegalStateException(
            CascadingTimbreFragment.class.getCanonicalName() + " must be set");
      }

      return new CascadingTimbreFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CascadingTimbreFragment fragment) {

      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Divide timbre subcomponent with nothing to inject.
   */
  private final class DivideTimbreFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeDivideTimbreFragment
          .DivideTimbreFragmentSubcomponent {
    private DivideTimbreFragmentSubcomponentImpl(
        DivideTimbreFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(DivideTimbreFragment fragment) {}
  }

  /**
   * Seeds a DivideTimbreFragment; build() rejects a missing seed.
   */
  private final class DivideTimbreFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeDivideTimbreFragment
          .DivideTimbreFragmentSubcomponent.Builder {
    private DivideTimbreFragment seedInstance;

    @Override
    public FragmentBuildersModule_ContributeDivideTimbreFragment.DivideTimbreFragmentSubcomponent
        build() {

      if (seedInstance == null) {
        throw new IllegalStateException(
            DivideTimbreFragment.class.getCanonicalName() + " must be set");
      }

      return new DivideTimbreFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DivideTimbreFragment fragment) {

      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Single timbre subcomponent with nothing to inject.
   */
  private final class SingleTimbreFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSingleTimbreFragment
          .SingleTimbreFragmentSubcomponent {
    private SingleTimbreFragmentSubcomponentImpl(
        SingleTimbreFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(SingleTimbreFragment fragment) {}
  }

  /**
   * Seeds a SingleTimbreFragment; build() rejects a missing seed.
   */
  private final class SingleTimbreFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeSingleTimbreFragment
          .SingleTimbreFragmentSubcomponent.Builder {
    private SingleTimbreFragment seedInstance;

    @Override
    public FragmentBuildersModule_ContributeSingleTimbreFragment.SingleTimbreFragmentSubcomponent
        build() {

      if (seedInstance == null) {
        throw new IllegalStateException(
            SingleTimbreFragment.class.getCanonicalName() + " must be set");
      }

      return new SingleTimbreFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SingleTimbreFragment fragment) {

      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Timbre list subcomponent with nothing to inject.
   */
  private final class TimbresListFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeTimbresListFragment
          .TimbresListFragmentSubcomponent {
    private TimbresListFragmentSubcomponentImpl(
        TimbresListFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(TimbresListFragment fragment) {}
  }

  /**
   * Seeds a TimbresListFragment; build() rejects a missing seed.
   */
  private final class TimbresListFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeTimbresListFragment
          .TimbresListFragmentSubcomponent.Builder {
    private TimbresListFragment seedInstance;

    @Override
    public FragmentBuildersModule_ContributeTimbresListFragment.TimbresListFragmentSubcomponent
        build() {

      if (seedInstance == null) {
        throw new IllegalStateException(
            TimbresListFragment.class.getCanonicalName() + " must be set");
      }

      return new TimbresListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TimbresListFragment fragment) {

      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Two-pianos subcomponent with nothing to inject.
   */
  private final class TwoPianosFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeTwoPianosFragment
          .TwoPianosFragmentSubcomponent {
    private TwoPianosFragmentSubcomponentImpl(
        TwoPianosFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(TwoPianosFragment fragment) {}
  }

  /**
   * Seeds a TwoPianosFragment; build() rejects a missing seed.
   */
  private final class TwoPianosFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeTwoPianosFragment
          .TwoPianosFragmentSubcomponent.Builder {
    private TwoPianosFragment seedInstance;

    @Override
    public FragmentBuildersModule_ContributeTwoPianosFragment.TwoPianosFragmentSubcomponent
        build() {

      if (seedInstance == null) {
        throw new IllegalStateException(TwoPianosFragment.class.getCanonicalName() + " must be set");
      }

      return new TwoPianosFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TwoPianosFragment fragment) {

      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Loading subcomponent, the only reader of the score repository in this component.
   */
  private final class LoadingFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeLoadingFragment
          .LoadingFragmentSubcomponent {
    private LoadingFragmentSubcomponentImpl(LoadingFragmentSubcomponentBuilder builder) {}

    /**
     * Builds the presenter inline instead of through a members injector object, so the repository
     * is fetched and the presenter created right here on each inject call.
     */
    private LoadingFragment injectLoadingFragment(LoadingFragment instance) {

      // scoreRepositoryProvider.get() is evaluated first, then LoadingModule builds the presenter;
      // if the module returns null, checkNotNull throws NullPointerException with the quoted
      // message and the fragment is left without a presenter.
      LoadingFragment_MembersInjector.injectPresenter(
          instance,
          (LoadingPresenter)
              Preconditions.checkNotNull(
                  LoadingModule.provideLoadingPresenter(scoreRepositoryProvider.get()),
                  "Cannot return null from a non-@Nullable @Provides method"));

      return instance;
    }

    @Override
    public void inject(LoadingFragment fragment) {

      injectLoadingFragment(fragment);
    }
  }

  /**
   * Seeds a LoadingFragment; build() rejects a missing seed.
   */
  private final class LoadingFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeLoadingFragment.LoadingFragmentSubcomponent
          .Builder {
    private LoadingFragment seedInstance;

    @Override
    public FragmentBuildersModule_ContributeLoadingFragment.LoadingFragmentSubcomponent build() {

      if (seedInstance == null) {
        throw new IllegalStateException(LoadingFragment.class.getCanonicalName() + " must be set");
      }

      return new LoadingFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoadingFragment fragment) {

      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Video play subcomponent. Its presenter is built from the song repository through
   * HomePresenterFactory, a new one per inject call.
   */
  private final class VideoPlayFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeVideoPlayFragment
          .VideoPlayFragmentSubcomponent {
    private VideoPlayFragmentSubcomponentImpl(
        VideoPlayFragmentSubcomponentBuilder builder) {}

    private VideoPlayFragment injectVideoPlayFragment(VideoPlayFragment instance) {
      // HomePresenterFactory wraps the song repository provider; a new factory per call, but the
      // same cached repository each time.
      VideoPlayFragmentMembersInjector.create(HomePresenterFactory.create(songRepositoryProvider)).injectMembers(instance);
      return instance;
    }

    @Override
    public void inject(VideoPlayFragment fragment) {

      injectVideoPlayFragment(fragment);
    }
  }

  /**
   * Seeds a VideoPlayFragment; build() rejects a missing seed.
   */
  private final class VideoPlayFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeVideoPlayFragment.VideoPlayFragmentSubcomponent
          .Builder {
    private VideoPlayFragment seedInstance;

    @Override
    public FragmentBuildersModule_ContributeVideoPlayFragment.VideoPlayFragmentSubcomponent
        build() {

      if (seedInstance == null) {
        throw new IllegalStateException(VideoPlayFragment.class.getCanonicalName() + " must be set");
      }

      return new VideoPlayFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoPlayFragment fragment) {

      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * The bind-mobile presenter comes from FeatureModuleBindPhoneFactory, like the tablet screen's,
   * and the login presenter, too, takes the song repository.
   */
  private final class BindMobileFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeBindMobileFragment
          .BindMobileFragmentSubcomponent {
    private BindMobileFragmentSubcomponentImpl(BindMobileFragmentSubcomponentBuilder builder) {}

    private BindMobileFragment injectBindMobileFragment(BindMobileFragment instance) {
      // Same presenter factory as BindMobileTabletFragment, so both screens receive the same
      // presenter type from the same repository.
      BindMobileFragmentMembersInjector.create(FeatureModuleBindPhoneFactory.create(songRepositoryProvider)).injectMembers(instance);
      return instance;
    }

    @Override
    public void inject(BindMobileFragment fragment) {

      injectBindMobileFragment(fragment);
    }
  }

  /**
   * Seeds a BindMobileFragment; build() rejects a missing seed.
   */
  private final class BindMobileFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeBindMobileFragment
          .BindMobileFragmentSubcomponent.Builder {
    private BindMobileFragment seedInstance;

    @Override
    public FragmentBuildersModule_ContributeBindMobileFragment.BindMobileFragmentSubcomponent
        build() {

      if (seedInstance == null) {
        throw new IllegalStateException(BindMobileFragment.class.getCanonicalName() + " must be set");
      }

      return new BindMobileFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BindMobileFragment fragment) {

      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Login subcomponent, which builds a new AccountPresenter on each inject call from the shared
   * song repository provider.
   */
  private final class LoginFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {}

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // DataModuleAccountFactory from the account package wraps the song repository provider.
      LoginFragment_MembersInjector.create(DataModuleAccountFactory.create(songRepositoryProvider)).injectMembers(instance);
      return instance;
    }

    @Override
    public void inject(LoginFragment fragment) {

      injectLoginFragment(fragment);
    }
  }

  /**
   * Seeds a LoginFragment; build() rejects a missing seed.
   */
  private final class LoginFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
    private LoginFragment seedInstance;

    @Override
    public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {

      if (seedInstance == null) {
        throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
      }

      return new LoginFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginFragment fragment) {

      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }



  /**
   * Mirrors the collection subcomponent but uses the suggest presenter and the singles
   * adapter.
   */
  private final class SearchSinglesFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSearchSinglesFragment
          .SearchSinglesFragmentSubcomponent {
    private SearchSinglesFragmentSubcomponentImpl(
        SearchSinglesFragmentSubcomponentBuilder builder) {}

    private SearchSinglesFragment injectSearchSinglesFragment(SearchSinglesFragment instance) {
      // The second argument is the search package's SearchHelperFactory, written in full because
      // the feature package's class of the same simple name is the one imported; swapping them
      // would change which helper the fragment gets.
      SearchSinglesFragment_MembersInjector.create(ServicePresenterFactory.create(exerciseRepositoryProvider, BaseMvpFactory.create()),
          com.zenverio.smartpiano.di.search.SearchHelperFactory.create()).injectMembers(instance);
      return instance;
    }

    @Override
    public void inject(SearchSinglesFragment searchSinglesFragment) {
      injectSearchSinglesFragment(searchSinglesFragment);
    }
  }

  /**
   * Seeds a SearchSinglesFragment; build() rejects a missing seed.
   */
  private final class SearchSinglesFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeSearchSinglesFragment
          .SearchSinglesFragmentSubcomponent.Builder {
    private SearchSinglesFragment searchSinglesFragment;

    @Override
    public FragmentBuildersModule_ContributeSearchSinglesFragment.SearchSinglesFragmentSubcomponent
        build() {
      if (searchSinglesFragment == null) {
        throw new IllegalStateException(
            SearchSinglesFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchSinglesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchSinglesFragment searchSinglesFragment) {
      this.searchSinglesFragment = Preconditions.checkNotNull(searchSinglesFragment);
    }
  }

  /**
   * Search result subcomponent with an empty inject; SearchResultFragment2 instead gets its own
   * injector entry in injectPianoApplication.
   */
  private final class SearchResultFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSearchResultFragment
          .SearchResultFragmentSubcomponent {
    private SearchResultFragmentSubcomponentImpl(
        SearchResultFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(SearchResultFragment searchResultFragment) {}
  }

  /**
   * Seeds a SearchResultFragment; build() rejects a missing seed.
   */
  private final class SearchResultFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent
          .Builder {
    private SearchResultFragment searchResultFragment;

    @Override
    public FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent
        build() {
      if (searchResultFragment == null) {
        throw new IllegalStateException(
            SearchResultFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchResultFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchResultFragment searchResultFragment) {
      this.searchResultFragment = Preconditions.checkNotNull(searchResultFragment);
    }
  }

  /**
   * Search container subcomponent with nothing to inject.
   */
  private final class SearchFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent {
    private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(SearchFragment searchFragment) {}
  }

  /**
   * Seeds a SearchFragment; build() rejects a missing seed.
   */
  private final class SearchFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder {
    private SearchFragment searchFragment;

    @Override
    public FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent build() {
      if (searchFragment == null) {
        throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchFragment searchFragment) {
      this.searchFragment = Preconditions.checkNotNull(searchFragment);
    }
  }

  /**
   * Lite sensibility subcomponent; its presenter factory takes no providers, so the presenter
   * depends on nothing cached in this component.
   */
  private final class LiteSensibilityFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeLiteSensibilityFragment
          .LiteSensibilityFragmentSubcomponent {
    private LiteSensibilityFragmentSubcomponentImpl(
        LiteSensibilityFragmentSubcomponentBuilder builder) {}

    private LiteSensibilityFragment injectLiteSensibilityFragment(
        LiteSensibilityFragment instance) {
      LiteSensibilityFragment_MembersInjector.create(SensibilityPresenterFactory.create()).injectMembers(instance);
      return instance;
    }

    @Override
    public void inject(LiteSensibilityFragment liteSensibilityFragment) {
      injectLiteSensibilityFragment(liteSensibilityFragment);
    }
  }

  /**
   * Seeds a LiteSensibilityFragment; build() rejects a missing seed.
   */
  private final class LiteSensibilityFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeLiteSensibilityFragment
          .LiteSensibilityFragmentSubcomponent.Builder {
    private LiteSensibilityFragment liteSensibilityFragment;

    @Override
    public FragmentBuildersModule_ContributeLiteSensibilityFragment
            .LiteSensibilityFragmentSubcomponent
        build() {
      if (liteSensibilityFragment == null) {
        throw new IllegalStateException(
            LiteSensibilityFragment.class.getCanonicalName() + " must be set");
      }
      return new LiteSensibilityFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiteSensibilityFragment liteSensibilityFragment) {
      this.liteSensibilityFragment = Preconditions.checkNotNull(liteSensibilityFragment);
    }
  }

  /**
   * Lite adjust subcomponent; like the sensibility one, its presenter factory takes no providers.
   */
  private final class LiteAdjustFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeLiteAdjustFragment.LiteAdjustFragmentSubcomponent {
    private LiteAdjustFragmentSubcomponentImpl(LiteAdjustFragmentSubcomponentBuilder builder) {}

    private LiteAdjustFragment injectLiteAdjustFragment(LiteAdjustFragment instance) {
      LiteAdjustFragment_MembersInjector.create(AdjustPresenterFactory.create()).injectMembers(instance);
      return instance;
    }

    @Override
    public void inject(LiteAdjustFragment liteAdjustFragment) {
      injectLiteAdjustFragment(liteAdjustFragment);
    }
  }

  /**
   * Seeds a LiteAdjustFragment; build() rejects a missing seed.
   */
  private final class LiteAdjustFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeLiteAdjustFragment.LiteAdjustFragmentSubcomponent
          .Builder {
    private LiteAdjustFragment liteAdjustFragment;

    @Override
    public FragmentBuildersModule_ContributeLiteAdjustFragment.LiteAdjustFragmentSubcomponent
        build() {
      if (liteAdjustFragment == null) {
        throw new IllegalStateException(LiteAdjustFragment.class.getCanonicalName() + " must be set");
      }
      return new LiteAdjustFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiteAdjustFragment liteAdjustFragment) {
      this.liteAdjustFragment = Preconditions.checkNotNull(liteAdjustFragment);
    }
  }

  /**
   * Lite setting subcomponent with nothing to inject.
   */
  private final class LiteSettingFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeLiteSettingFragment
          .LiteSettingFragmentSubcomponent {
    private LiteSettingFragmentSubcomponentImpl(LiteSettingFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(LiteSettingFragment liteSettingFragment) {}
  }

  /**
   * Seeds a LiteSettingFragment; build() rejects a missing seed.
   */
  private final class LiteSettingFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeLiteSettingFragment.LiteSettingFragmentSubcomponent
          .Builder {
    private LiteSettingFragment liteSettingFragment;

    @Override
    public FragmentBuildersModule_ContributeLiteSettingFragment.LiteSettingFragmentSubcomponent
        build() {
      if (liteSettingFragment == null) {
        throw new IllegalStateException(
            LiteSettingFragment.class.getCanonicalName() + " must be set");
      }
      return new LiteSettingFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiteSettingFragment liteSettingFragment) {
      this.liteSettingFragment = Preconditions.checkNotNull(liteSettingFragment);
    }
  }

  /**
   * Injects only a presenter, built from the song repository.
   */
  private final class BindWechatFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeBindWechatFragment
          .BindWechatFragmentSubcomponent {
    private BindWechatFragmentSubcomponentImpl(BindWechatFragmentSubcomponentBuilder builder) {}

    private BindWechatFragment injectBindWechatFragment(BindWechatFragment instance) {
      // FeatureModuleNicknameFactory builds this presenter, while NicknameFragment itself is given
      // the profile factory instead.
      BindWechatFragment_MembersInjector.create(FeatureModuleNicknameFactory.create(songRepositoryProvider)).injectMembers(instance);
      return instance;
    }

    @Override
    public void inject(BindWechatFragment bindWechatFragment) {
      injectBindWechatFragment(bindWechatFragment);
    }
  }

  /**
   * Seeds a BindWechatFragment; build() rejects a missing seed.
   */
  private final class BindWechatFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeBindWechatFragment.BindWechatFragmentSubcomponent
          .Builder {
    private BindWechatFragment bindWechatFragment;

    @Override
    public FragmentBuildersModule_ContributeBindWechatFragment.BindWechatFragmentSubcomponent
        build() {
      if (bindWechatFragment == null) {
        throw new IllegalStateException(
            BindWechatFragment.class.getCanonicalName() + " must be set");
      }
      return new BindWechatFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BindWechatFragment bindWechatFragment) {
      this.bindWechatFragment = Preconditions.checkNotNull(bindWechatFragment);
    }
  }

  /**
   * Injects only a presenter, built from the song repository through FeatureModuleBindPhoneFactory.
   */
  private final class BindMobileTabletFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeBindMobileTabletFragment
          .BindMobileTabletFragmentSubcomponent {
    private BindMobileTabletFragmentSubcomponentImpl(
        BindMobileTabletFragmentSubcomponentBuilder builder) {}

    private BindMobileTabletFragment injectBindMobileTabletFragment(
        BindMobileTabletFragment instance) {
      // Same factory as BindMobileFragment; a new factory per call over the same cached song
      // repository.
      BindMobileTabletFragmentMembersInjector.create(FeatureModuleBindPhoneFactory.create(songRepositoryProvider))
          .injectMembers(instance);
      return instance;
    }

    @Override
    public void inject(BindMobileTabletFragment bindMobileTabletFragment) {
      injectBindMobileTabletFragment(bindMobileTabletFragment);
    }
  }

  /**
   * Seeds a BindMobileTabletFragment; build() rejects a missing seed.
   */
  private final class BindMobileTabletFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeBindMobileTabletFragment
          .BindMobileTabletFragmentSubcomponent.Builder {
    private BindMobileTabletFragment bindMobileTabletFragment;

    @Override
    public FragmentBuildersModule_ContributeBindMobileTabletFragment
            .BindMobileTabletFragmentSubcomponent
        build() {
      if (bindMobileTabletFragment == null) {
        throw new IllegalStateException(
            BindMobileTabletFragment.class.getCanonicalName() + " must be set");
      }
      return new BindMobileTabletFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BindMobileTabletFragment bindMobileTabletFragment) {
      this.bindMobileTabletFragment = Preconditions.checkNotNull(bindMobileTabletFragment);
    }
  }

  /**
   * Recording list subcomponent; the recording model reads the song repository and the screen
   * factory takes no inputs.
   */
  private final class MyRecordingFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeMyRecordingFragment.MyRecordingFragmentSubcomponent {
    private MyRecordingFragmentSubcomponentImpl(MyRecordingFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(MyRecordingFragment fragment) {
      injectMyRecordingFragment(fragment);
    }

    /**
     * The fragment's own injector sets the presenter before the adapter.
     */
    private MyRecordingFragment injectMyRecordingFragment(MyRecordingFragment instance) {
      MyRecordingFragmentMembersInjector.create(RecordingModelFactory.create(songRepositoryProvider), RecordingScreenFactory.create())
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Checks and stores the seed in two statements; it behaves like the single-statement builders
   * above.
   */
  private final class MyRecordingFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyRecordingFragment.MyRecordingFragmentSubcomponent.Builder {
    private MyRecordingFragment myRecordingFragment;

    @Override
    public void seedInstance(MyRecordingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.myRecordingFragment = fragment;
    }

    @Override
    public FragmentBuildersModule_ContributeMyRecordingFragment.MyRecordingFragmentSubcomponent build() {
      if (myRecordingFragment == null) {
        throw new IllegalStateException(MyRecordingFragment.class.getCanonicalName() + " must be set");
      }
      return new MyRecordingFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Play record subcomponent; the model reads the song repository and the screen factory takes no
   * inputs.
   */
  private final class PlayRecordFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributePlayRecordFragment.PlayRecordFragmentSubcomponent {
    private PlayRecordFragmentSubcomponentImpl(PlayRecordFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(PlayRecordFragment fragment) {
      injectPlayRecordFragment(fragment);
    }

    /**
     * Same order as the recording screen.
     */
    private PlayRecordFragment injectPlayRecordFragment(PlayRecordFragment instance) {
      PlayRecordFragment_MembersInjector.create(PlayRecordModelFactory.create(songRepositoryProvider), PlayRecordScreenFactory.create())
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Seeds a PlayRecordFragment; build() rejects a missing seed.
   */
  private final class PlayRecordFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePlayRecordFragment.PlayRecordFragmentSubcomponent.Builder {
    private PlayRecordFragment playRecordFragment;

    @Override
    public void seedInstance(PlayRecordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.playRecordFragment = fragment;
    }

    @Override
    public FragmentBuildersModule_ContributePlayRecordFragment.PlayRecordFragmentSubcomponent build() {
      if (playRecordFragment == null) {
        throw new IllegalStateException(PlayRecordFragment.class.getCanonicalName() + " must be set");
      }
      return new PlayRecordFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Favorite collection subcomponent, reading the song repository through FavoriteModelFactory.
   */
  private final class FavoriteCollectionFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeFavoriteCollectionFragmen.FavoriteCollectionFragmentSubcomponent {
    private FavoriteCollectionFragmentSubcomponentImpl(FavoriteCollectionFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(FavoriteCollectionFragment fragment) {
      injectFavoriteCollectionFragment(fragment);
    }

    /**
     * The presenter gets the song repository and a new paging state; the adapter comes last.
     */
    private FavoriteCollectionFragment injectFavoriteCollectionFragment(FavoriteCollectionFragment instance) {
      FavoriteCollectionFragment_MembersInjector.create(
          FavoriteModelFactory.create(songRepositoryProvider, FavoriteHelperFactory.create()), FavoriteScreenFactory.create())
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Seeds a FavoriteCollectionFragment; build() rejects a missing seed.
   */
  private final class FavoriteCollectionFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeFavoriteCollectionFragmen.FavoriteCollectionFragmentSubcomponent.Builder {
    private FavoriteCollectionFragment favoriteCollectionFragment;

    @Override
    public void seedInstance(FavoriteCollectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.favoriteCollectionFragment = fragment;
    }

    @Override
    public FragmentBuildersModule_ContributeFavoriteCollectionFragmen.FavoriteCollectionFragmentSubcomponent build() {
      if (favoriteCollectionFragment == null) {
        throw new IllegalStateException(FavoriteCollectionFragment.class.getCanonicalName() + " must be set");
      }
      return new FavoriteCollectionFragmentSubcomponentImpl(this);
    }
  }



  /**
   * My-favorite container subcomponent with nothing to inject.
   */
  private final class MyFavoriteFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeMyFavoriteFragment.MyFavoriteFragmentSubcomponent {
    private MyFavoriteFragmentSubcomponentImpl(MyFavoriteFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(MyFavoriteFragment fragment) {
    }
  }

  /**
   * Seeds a MyFavoriteFragment; build() rejects a missing seed.
   */
  private final class MyFavoriteFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyFavoriteFragment.MyFavoriteFragmentSubcomponent.Builder {
    private MyFavoriteFragment myFavoriteFragment;

    @Override
    public void seedInstance(MyFavoriteFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.myFavoriteFragment = fragment;
    }

    @Override
    public FragmentBuildersModule_ContributeMyFavoriteFragment.MyFavoriteFragmentSubcomponent build() {
      if (myFavoriteFragment == null) {
        throw new IllegalStateException(MyFavoriteFragment.class.getCanonicalName() + " must be set");
      }
      return new MyFavoriteFragmentSubcomponentImpl(this);
    }
  }

  /**
   * About subcomponent with nothing to inject.
   */
  private final class AboutFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent {
    private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AboutFragment fragment) {
    }
  }

  /**
   * Seeds an AboutFragment; build() rejects a missing seed.
   */
  private final class AboutFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder {
    private AboutFragment aboutFragment;

    @Override
    public void seedInstance(AboutFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.aboutFragment = fragment;
    }

    @Override
    public FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent build() {
      if (aboutFragment == null) {
        throw new IllegalStateException(AboutFragment.class.getCanonicalName() + " must be set");
      }
      return new AboutFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Account info subcomponent; its presenter comes from FeatureModuleProfileFactory over the song
   * repository.
   */
  private final class AccountInfoFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeAccountInfoFragment.AccountInfoFragmentSubcomponent {
    private AccountInfoFragmentSubcomponentImpl(AccountInfoFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AccountInfoFragment fragment) {
      injectAccountInfoFragment(fragment);
    }

    /**
     * Uses the same profile presenter factory as the main "mine" screen, each time with the
     * repository from a fresh get() call.
     */
    private AccountInfoFragment injectAccountInfoFragment(AccountInfoFragment instance) {
      AccountInfoFragmentInjector.create(FeatureModuleProfileFactory.create(songRepositoryProvider)).injectMembers(instance);
      return instance;
    }
  }

  /**
   * Seeds an AccountInfoFragment; build() rejects a missing seed.
   */
  private final class AccountInfoFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeAccountInfoFragment.AccountInfoFragmentSubcomponent.Builder {
    private AccountInfoFragment accountInfoFragment;

    @Override
    public void seedInstance(AccountInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.accountInfoFragment = fragment;
    }

    @Override
    public FragmentBuildersModule_ContributeAccountInfoFragment.AccountInfoFragmentSubcomponent build() {
      if (accountInfoFragment == null) {
        throw new IllegalStateException(AccountInfoFragment.class.getCanonicalName() + " must be set");
      }
      return new AccountInfoFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Nickname subcomponent, given the same profile presenter factory as AccountInfoFragment and
   * MyFragment.
   */
  private final class NicknameFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeNicknameFragment.NicknameFragmentSubcomponent {
    private NicknameFragmentSubcomponentImpl(NicknameFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(NicknameFragment fragment) {
      injectNicknameFragment(fragment);
    }

    /**
     * Reuses the profile presenter factory. No adapter is set on this screen.
     */
    private NicknameFragment injectNicknameFragment(NicknameFragment instance) {
      NicknameFragmentInjector.create(FeatureModuleProfileFactory.create(songRepositoryProvider)).injectMembers(instance);
      return instance;
    }
  }

  /**
   * Seeds a NicknameFragment; build() rejects a missing seed.
   */
  private final class NicknameFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeNicknameFragment.NicknameFragmentSubcomponent.Builder {
    private NicknameFragment nicknameFragment;

    @Override
    public void seedInstance(NicknameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.nicknameFragment = fragment;
    }

    @Override
    public FragmentBuildersModule_ContributeNicknameFragment.NicknameFragmentSubcomponent build() {
      if (nicknameFragment == null) {
        throw new IllegalStateException(NicknameFragment.class.getCanonicalName() + " must be set");
      }
      return new NicknameFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Unbind-mobile subcomponent; its presenter comes from FeatureModuleRegisterFactory over the
   * song repository.
   */
  private final class UnbindMobileFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeUnbindMobileFragment.UnbindMobileFragmentSubcomponent {
    private UnbindMobileFragmentSubcomponentImpl(UnbindMobileFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(UnbindMobileFragment fragment) {
      injectUnbindMobileFragment(fragment);
    }

    /**
     * The only screen here that takes a RegisterPresenter, built from the song repository.
     */
    private UnbindMobileFragment injectUnbindMobileFragment(UnbindMobileFragment instance) {
      UnbindMobileFragmentInjector.create(FeatureModuleRegisterFactory.create(songRepositoryProvider)).injectMembers(instance);
      return instance;
    }
  }

  /**
   * Seeds an UnbindMobileFragment; build() rejects a missing seed.
   */
  private final class UnbindMobileFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeUnbindMobileFragment.UnbindMobileFragmentSubcomponent.Builder {
    private UnbindMobileFragment unbindMobileFragment;

    @Override
    public void seedInstance(UnbindMobileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.unbindMobileFragment = fragment;
    }

    @Override
    public FragmentBuildersModule_ContributeUnbindMobileFragment.UnbindMobileFragmentSubcomponent build() {
      if (unbindMobileFragment == null) {
        throw new IllegalStateException(UnbindMobileFragment.class.getCanonicalName() + " must be set");
      }
      return new UnbindMobileFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Novice tablet subcomponent; unlike most screens it builds its presenter and adapter step by
   * step instead of through a generated members injector object.
   */
  private final class CourseNoviceTabletFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeCourseNoviceTabletFragment.CourseNoviceTabletFragmentSubcomponent {
    private CourseNoviceTabletFragmentSubcomponentImpl(CourseNoviceTabletFragmentSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(CourseNoviceTabletFragment fragment) {
      injectCourseNoviceTabletFragment(fragment);
    }

    private CourseNoviceTabletFragment injectCourseNoviceTabletFragment(
        CourseNoviceTabletFragment instance) {
      // The cached course repository, the same object the novice and integrated course screens
      // receive.
      CourseRepository repository = courseRepositoryProvider.get();
      // CourseNoviceModule is called for a pagination on each inject call; a null result throws
      // NullPointerException before any presenter is built.
      Pagination pagination = Preconditions.checkNotNull(
          CourseNoviceModule.providePagination(),
          "Cannot return null from a non-@Nullable @Provides method");
      // The presenter takes the repository and pagination obtained just above; a null presenter
      // throws before the fragment is touched.
      CourseNovicePresenter presenter = Preconditions.checkNotNull(
          CourseNoviceModule.provideCourseNovicePresenter(repository, pagination),
          "Cannot return null from a non-@Nullable @Provides method");
      // The presenter is set before the adapter is created, so if the adapter check throws, the
      // fragment keeps the presenter but has no adapter.
      CourseNoviceTabletFragment_MembersInjector.injectPresenter(instance, presenter);
      CourseNoviceAdapter adapter = Preconditions.checkNotNull(
          CourseNoviceModule.provideCourseNoviceAdapter(),
          "Cannot return null from a non-@Nullable @Provides method");
      CourseNoviceTabletFragment_MembersInjector.injectAdapter(instance, adapter);
      return instance;
    }
  }

  /**
   * Seeds a CourseSinglesFragment; build() rejects a missing seed.
   */
  private final class CourseSinglesFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeCourseSinglesFragment.CourseSinglesFragmentSubcomponent.Builder {
    private CourseSinglesFragment courseSinglesFragment;

    @Override
    public FragmentBuildersModule_ContributeCourseSinglesFragment.CourseSinglesFragmentSubcomponent build() {
      if (courseSinglesFragment == null) {
        throw new IllegalStateException(
            CourseSinglesFragment.class.getCanonicalName() + " must be set");
      }
      return new CourseSinglesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseSinglesFragment instance) {
      this.courseSinglesFragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Course singles subcomponent; its practice presenter takes the lesson repository and a practice
   * model.
   */
  private final class CourseSinglesFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeCourseSinglesFragment.CourseSinglesFragmentSubcomponent {
    private CourseSinglesFragmentSubcomponentImpl(CourseSinglesFragmentSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(CourseSinglesFragment fragment) {
      injectCourseSinglesFragment(fragment);
    }

    private CourseSinglesFragment injectCourseSinglesFragment(CourseSinglesFragment instance) {
      // The view factory takes no providers; presenter and view objects are built when the members
      // injector runs.
      CourseSinglesFragment_MembersInjector.create(
          PracticePresenterFactory.create(lessonRepositoryProvider, PracticeModelFactory.create()), PracticeViewFactory.create())
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Seeds a CourseIntegratedFragment; build() rejects a missing seed.
   */
  private final class CourseIntegratedFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeCourseIntegratedFragment.CourseIntegratedFragmentSubcomponent.Builder {
    private CourseIntegratedFragment courseIntegratedFragment;

    @Override
    public FragmentBuildersModule_ContributeCourseIntegratedFragment.CourseIntegratedFragmentSubcomponent build() {
      if (courseIntegratedFragment == null) {
        throw new IllegalStateException(
            CourseIntegratedFragment.class.getCanonicalName() + " must be set");
      }
      return new CourseIntegratedFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseIntegratedFragment instance) {
      this.courseIntegratedFragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Integrated course subcomponent; builds its presenter and adapter step by step from
   * CourseIntegratedModule.
   */
  private final class CourseIntegratedFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeCourseIntegratedFragment.CourseIntegratedFragmentSubcomponent {
    private CourseIntegratedFragmentSubcomponentImpl(CourseIntegratedFragmentSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(CourseIntegratedFragment fragment) {
      injectCourseIntegratedFragment(fragment);
    }

    private CourseIntegratedFragment injectCourseIntegratedFragment(
        CourseIntegratedFragment instance) {
      // The cached course repository shared with the two novice screens.
      CourseRepository repository = courseRepositoryProvider.get();
      // A pagination from CourseIntegratedModule on each inject call; a null result throws before
      // the presenter is built.
      Pagination pagination = Preconditions.checkNotNull(
          CourseIntegratedModule.providePagination(),
          "Cannot return null from a non-@Nullable @Provides method");
      CourseIntegratedPresenter presenter = Preconditions.checkNotNull(
          CourseIntegratedModule.provideCourseIntegratedPresenter(repository, pagination),
          "Cannot return null from a non-@Nullable @Provides method");
      // Presenter goes in before the adapter is created, so a failing adapter check leaves the
      // fragment with a presenter only.
      CourseIntegratedFragment_MembersInjector.injectPresenter(instance, presenter);
      CourseIntegratedAdapter adapter = Preconditions.checkNotNull(
          CourseIntegratedModule.provideCourseIntegratedAdapter(),
          "Cannot return null from a non-@Nullable @Provides method");
      CourseIntegratedFragment_MembersInjector.injectAdapter(instance, adapter);
      return instance;
    }
  }

  /**
   * Seeds a CourseIntegratedDetailFragment; build() rejects a missing seed.
   */
  private final class CourseIntegratedDetailFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeCourseIntegratedDetailFragment.CourseIntegratedDetailFragmentSubcomponent.Builder {
    private CourseIntegratedDetailFragment courseIntegratedDetailFragment;

    @Override
    public FragmentBuildersModule_ContributeCourseIntegratedDetailFragment.CourseIntegratedDetailFragmentSubcomponent build() {
      if (courseIntegratedDetailFragment == null) {
        throw new IllegalStateException(
            CourseIntegratedDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new CourseIntegratedDetailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseIntegratedDetailFragment instance) {
      this.courseIntegratedDetailFragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Integrated detail subcomponent; its singles presenter takes both the lesson and song
   * repositories.
   */
  private final class CourseIntegratedDetailFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeCourseIntegratedDetailFragment.CourseIntegratedDetailFragmentSubcomponent {
    private CourseIntegratedDetailFragmentSubcomponentImpl(CourseIntegratedDetailFragmentSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(CourseIntegratedDetailFragment fragment) {
      injectCourseIntegratedDetailFragment(fragment);
    }

    private CourseIntegratedDetailFragment injectCourseIntegratedDetailFragment(
        CourseIntegratedDetailFragment instance) {
      // The view factory takes no providers; the two repositories inside the presenter factory are
      // the cached ones.
      CourseIntegratedDetailFragmentInjector.create(
          SinglesPresenterFactory.create(lessonRepositoryProvider, songRepositoryProvider), SinglesViewFactory.create())
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Seeds a CourseVideoFragment; build() rejects a missing seed.
   */
  private final class CourseVideoFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeCourseVideoFragment.CourseVideoFragmentSubcomponent.Builder {
    private CourseVideoFragment courseVideoFragment;

    @Override
    public FragmentBuildersModule_ContributeCourseVideoFragment.CourseVideoFragmentSubcomponent build() {
      if (courseVideoFragment == null) {
        throw new IllegalStateException(
            CourseVideoFragment.class.getCanonicalName() + " must be set");
      }
      return new CourseVideoFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseVideoFragment instance) {
      this.courseVideoFragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Course video subcomponent; its presenter takes the lesson repository and a video model.
   */
  private final class CourseVideoFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeCourseVideoFragment.CourseVideoFragmentSubcomponent {
    private CourseVideoFragmentSubcomponentImpl(CourseVideoFragmentSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(CourseVideoFragment fragment) {
      injectCourseVideoFragment(fragment);
    }

    private CourseVideoFragment injectCourseVideoFragment(CourseVideoFragment instance) {
      // A new factory and members injector per call; the lesson repository inside is the cached
      // one.
      CourseVideoFragment_MembersInjector.create(
          VideoPresenterFactory.create(lessonRepositoryProvider, VideoModelFactory.create()), VideoViewFactory.create())
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Seeds an OrfeoFragment; build() rejects a missing seed.
   */
  private final class OrfeoFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ConstributeOrfeoFragment.OrfeoFragmentSubcomponent.Builder {
    private OrfeoFragment orfeoFragment;

    @Override
    public FragmentBuildersModule_ConstributeOrfeoFragment.OrfeoFragmentSubcomponent build() {
      if (orfeoFragment == null) {
        throw new IllegalStateException(OrfeoFragment.class.getCanonicalName() + " must be set");
      }
      return new OrfeoFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrfeoFragment instance) {
      this.orfeoFragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Orfeo subcomponent; its presenter comes from PresenterProviderFactory over the lesson
   * repository.
   */
  private final class OrfeoFragmentSubcomponentImpl
      implements FragmentBuildersModule_ConstributeOrfeoFragment.OrfeoFragmentSubcomponent {
    private OrfeoFragmentSubcomponentImpl(OrfeoFragmentSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(OrfeoFragment fragment) {
      injectOrfeoFragment(fragment);
    }

    private OrfeoFragment injectOrfeoFragment(OrfeoFragment instance) {
      // Only the presenter is set; no adapter is given to this fragment.
      OrfeoFragment_MembersInjector.create(PresenterProviderFactory.create(lessonRepositoryProvider)).injectMembers(instance);
      return instance;
    }
  }

  /**
   * Seeds an OrfeoGuideFragment; build() rejects a missing seed.
   */
  private final class OrfeoGuideFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ConstributeOrfeoGuideFragment.OrfeoGuideFragmentSubcomponent.Builder {
    private OrfeoGuideFragment orfeoGuideFragment;

    @Override
    public FragmentBuildersModule_ConstributeOrfeoGuideFragment.OrfeoGuideFragmentSubcomponent build() {
      if (orfeoGuideFragment == null) {
        throw new IllegalStateException(
            OrfeoGuideFragment.class.getCanonicalName() + " must be set");
      }
      return new OrfeoGuideFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrfeoGuideFragment instance) {
      this.orfeoGuideFragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Orfeo guide subcomponent with nothing to inject.
   */
  private final class OrfeoGuideFragmentSubcomponentImpl
      implements FragmentBuildersModule_ConstributeOrfeoGuideFragment.OrfeoGuideFragmentSubcomponent {
    private OrfeoGuideFragmentSubcomponentImpl(OrfeoGuideFragmentSubcomponentBuilder builder) {
      
    }

    /**
     * Empty: the fragment receives nothing, but its map entry keeps dispatching injection from
     * failing.
     */
    @Override
    public void inject(OrfeoGuideFragment fragment) {
      
    }
  }

  /**
   * Seeds a ShopFragment; build() rejects a missing seed.
   */
  private final class ShopFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ConstributeShopFragment.ShopFragmentSubcomponent.Builder {
    private ShopFragment shopFragment;

    @Override
    public FragmentBuildersModule_ConstributeShopFragment.ShopFragmentSubcomponent build() {
      if (shopFragment == null) {
        throw new IllegalStateException(ShopFragment.class.getCanonicalName() + " must be set");
      }
      return new ShopFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShopFragment instance) {
      this.shopFragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Shop subcomponent with nothing to inject.
   */
  private final class ShopFragmentSubcomponentImpl
      implements FragmentBuildersModule_ConstributeShopFragment.ShopFragmentSubcomponent {
    private ShopFragmentSubcomponentImpl(ShopFragmentSubcomponentBuilder builder) {
      
    }

    /**
     * Empty: the fragment receives nothing, but its map entry keeps dispatching injection from
     * failing.
     */
    @Override
    public void inject(ShopFragment fragment) {
      
    }
  }

  /**
   * Seeds a MyFragment; build() rejects a missing seed.
   */
  private final class MyFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeMyFragment.MyFragmentSubcomponent.Builder {
    private MyFragment myFragment;

    @Override
    public FragmentBuildersModule_ContributeMyFragment.MyFragmentSubcomponent build() {
      if (myFragment == null) {
        throw new IllegalStateException(MyFragment.class.getCanonicalName() + " must be set");
      }
      return new MyFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyFragment instance) {
      this.myFragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Main "mine" subcomponent; its presenter comes from the profile factory over the song
   * repository.
   */
  private final class MyFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeMyFragment.MyFragmentSubcomponent {
    private MyFragmentSubcomponentImpl(MyFragmentSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(MyFragment fragment) {
      injectMyFragment(fragment);
    }

    private MyFragment injectMyFragment(MyFragment instance) {
      // A new factory per call; the song repository it wraps is the cached one shared with the
      // account info and nickname screens.
      MyFragment_MembersInjector.create(FeatureModuleProfileFactory.create(songRepositoryProvider)).injectMembers(instance);
      return instance;
    }
  }

  /**
   * Seeds a CourseNoviceTabletFragment; build() rejects a missing seed.
   */
  private final class CourseNoviceTabletFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeCourseNoviceTabletFragment
          .CourseNoviceTabletFragmentSubcomponent.Builder {
    private CourseNoviceTabletFragment courseNoviceTabletFragment;

    @Override
    public FragmentBuildersModule_ContributeCourseNoviceTabletFragment
            .CourseNoviceTabletFragmentSubcomponent
        build() {
      if (courseNoviceTabletFragment == null) {
        throw new IllegalStateException(
            CourseNoviceTabletFragment.class.getCanonicalName() + " must be set");
      }
      return new CourseNoviceTabletFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseNoviceTabletFragment fragment) {
      this.courseNoviceTabletFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Phone-layout novice subcomponent; it runs the same steps as the tablet version, with each null
   * check as its own statement.
   */
  private final class CourseNoviceFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeCourseNoviceFragment
          .CourseNoviceFragmentSubcomponent {
    private CourseNoviceFragmentSubcomponentImpl(CourseNoviceFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(CourseNoviceFragment fragment) {
      injectCourseNoviceFragment(fragment);
    }

    private CourseNoviceFragment injectCourseNoviceFragment(CourseNoviceFragment instance) {
      // The cached course repository, shared with the tablet and integrated screens.
      CourseRepository repository = courseRepositoryProvider.get();
      // A new call to the module for each inject; the check on the next line throws
      // NullPointerException with the quoted message if it returned null.
      Pagination pagination = CourseNoviceModule.providePagination();
      Preconditions.checkNotNull(pagination, "Cannot return null from a non-@Nullable @Provides method");
      CourseNovicePresenter presenter =
          CourseNoviceModule.provideCourseNovicePresenter(repository, pagination);
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      // The presenter is set before the adapter is created, so if the adapter check throws, the
      // fragment keeps its presenter but gets no adapter.
      CourseNoviceFragment_MembersInjector.injectPresenter(instance, presenter);
      CourseNoviceAdapter adapter = CourseNoviceModule.provideCourseNoviceAdapter();
      Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
      CourseNoviceFragment_MembersInjector.injectAdapter(instance, adapter);
      return instance;
    }
  }

  /**
   * Seeds a CourseNoviceFragment; build() rejects a missing seed.
   */
  private final class CourseNoviceFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeCourseNoviceFragment
          .CourseNoviceFragmentSubcomponent.Builder {
    private CourseNoviceFragment courseNoviceFragment;

    @Override
    public FragmentBuildersModule_ContributeCourseNoviceFragment
            .CourseNoviceFragmentSubcomponent
        build() {
      if (courseNoviceFragment == null) {
        throw new IllegalStateException(
            CourseNoviceFragment.class.getCanonicalName() + " must be set");
      }
      return new CourseNoviceFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseNoviceFragment fragment) {
      this.courseNoviceFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Course container subcomponent with nothing to inject.
   */
  private final class CourseFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeCourseFragment.CourseFragmentSubcomponent {
    private CourseFragmentSubcomponentImpl(CourseFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(CourseFragment fragment) {}
  }

  /**
   * Seeds a CourseFragment; build() rejects a missing seed.
   */
  private final class CourseFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeCourseFragment.CourseFragmentSubcomponent.Builder {
    private CourseFragment courseFragment;

    @Override
    public FragmentBuildersModule_ContributeCourseFragment.CourseFragmentSubcomponent build() {
      if (courseFragment == null) {
        throw new IllegalStateException(CourseFragment.class.getCanonicalName() + " must be set");
      }
      return new CourseFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseFragment fragment) {
      this.courseFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Kara list subcomponent; presenter from two repositories and a state holder, plus an adapter.
   */
  private final class KaraFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeKaraListFragment.KaraFragmentSubcomponent {
    private KaraFragmentSubcomponentImpl(KaraFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(KaraFragment fragment) {
      injectKaraFragment(fragment);
    }

    /**
     * The Kara list presenter needs the exercise and lesson repositories plus a paging state, all
     * obtained anew on each call.
     */
    private KaraFragment injectKaraFragment(KaraFragment instance) {
      KaraFragmentMembersInjector.create(
          KaraPresenterFactory.create(exerciseRepositoryProvider, lessonRepositoryProvider, StateHolderFactory.create()),
          KaraAdapterFactory.create()).injectMembers(instance);
      return instance;
    }
  }

  /**
   * Seeds a KaraFragment; build() rejects a missing seed.
   */
  private final class KaraFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeKaraListFragment.KaraFragmentSubcomponent.Builder {
    private KaraFragment fragment;

    @Override
    public FragmentBuildersModule_ContributeKaraListFragment.KaraFragmentSubcomponent build() {
      if (fragment == null) {
        throw new IllegalStateException(KaraFragment.class.getCanonicalName() + " must be set");
      }
      return new KaraFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KaraFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Rush detail subcomponent; the presenter reads the exercise repository.
   */
  private final class RushDetailFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeRushDetailFragment
          .RushDetailFragmentSubcomponent {
    private RushDetailFragmentSubcomponentImpl(RushDetailFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(RushDetailFragment fragment) {
      injectRushDetailFragment(fragment);
    }

    /**
     * The detail presenter takes only the exercise repository; the adapter is set after it.
     */
    private RushDetailFragment injectRushDetailFragment(RushDetailFragment instance) {
      RushDetailFragment_MembersInjector.create(RushPresenterFactory.create(exerciseRepositoryProvider), RushAdapterFactory.create())
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Seeds a RushDetailFragment; build() rejects a missing seed.
   */
  private final class RushDetailFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeRushDetailFragment
          .RushDetailFragmentSubcomponent.Builder {
    private RushDetailFragment fragment;

    @Override
    public FragmentBuildersModule_ContributeRushDetailFragment
            .RushDetailFragmentSubcomponent
        build() {
      if (fragment == null) {
        throw new IllegalStateException(RushDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new RushDetailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RushDetailFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Album detail subcomponent; its score presenter takes the exercise and song repositories.
   */
  private final class AlbumDetailFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeAlbumDetailFragment
          .AlbumDetailFragmentSubcomponent {
    private AlbumDetailFragmentSubcomponentImpl(AlbumDetailFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AlbumDetailFragment fragment) {
      injectAlbumDetailFragment(fragment);
    }

    /**
     * The presenter needs both the exercise and song repositories. The adapter is a
     * SinglesAdapter, the same type the category screen receives.
     */
    private AlbumDetailFragment injectAlbumDetailFragment(AlbumDetailFragment instance) {
      AlbumDetailFragment_MembersInjector.create(
          ScorePresenterFactory.create(exerciseRepositoryProvider, songRepositoryProvider), SinglesAdapterFactory.create())
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Seeds an AlbumDetailFragment; build() rejects a missing seed.
   */
  private final class AlbumDetailFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeAlbumDetailFragment
          .AlbumDetailFragmentSubcomponent.Builder {
    private AlbumDetailFragment fragment;

    @Override
    public FragmentBuildersModule_ContributeAlbumDetailFragment
            .AlbumDetailFragmentSubcomponent
        build() {
      if (fragment == null) {
        throw new IllegalStateException(AlbumDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new AlbumDetailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AlbumDetailFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Score recommend subcomponent; the presenter reads the exercise repository only.
   */
  private final class ScoreRecommendFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeScoreRecommendFragment
          .ScoreRecommendFragmentSubcomponent {
    private ScoreRecommendFragmentSubcomponentImpl(
        ScoreRecommendFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ScoreRecommendFragment fragment) {
      injectScoreRecommendFragment(fragment);
    }

    /**
     * The presenter is built from the exercise repository alone, then the recommend adapter is set.
     */
    private ScoreRecommendFragment injectScoreRecommendFragment(ScoreRecommendFragment instance) {
      ScoreRecommendFragmentInjector.create(RecommendPresenterFactory.create(exerciseRepositoryProvider), RecommendAdapterFactory.create())
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Seeds a ScoreRecommendFragment; build() rejects a missing seed.
   */
  private final class ScoreRecommendFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeScoreRecommendFragment
          .ScoreRecommendFragmentSubcomponent.Builder {
    private ScoreRecommendFragment fragment;

    @Override
    public FragmentBuildersModule_ContributeScoreRecommendFragment
            .ScoreRecommendFragmentSubcomponent
        build() {
      if (fragment == null) {
        throw new IllegalStateException(
            ScoreRecommendFragment.class.getCanonicalName() + " must be set");
      }
      return new ScoreRecommendFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScoreRecommendFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Score library subcomponent with nothing to inject.
   */
  private final class ScoreLibFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeScoreLibFragment.ScoreLibFragmentSubcomponent {
    private ScoreLibFragmentSubcomponentImpl(ScoreLibFragmentSubcomponentBuilder builder) {}

    /**
     * Empty: the fragment receives nothing, but its map entry keeps dispatching injection of
     * ScoreLibFragment from failing.
     */
    @Override
    public void inject(ScoreLibFragment fragment) {}
  }

  /**
   * Seeds a ScoreLibFragment; build() rejects a missing seed with the class's full name in the
   * message.
   */
  private final class ScoreLibFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeScoreLibFragment.ScoreLibFragmentSubcomponent
          .Builder {
    private ScoreLibFragment fragment;

    @Override
    public FragmentBuildersModule_ContributeScoreLibFragment.ScoreLibFragmentSubcomponent build() {
      if (fragment == null) {
        throw new IllegalStateException(
            ScoreLibFragment.class.getCanonicalName() + " must be set");
      }
      return new ScoreLibFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScoreLibFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }
}
