package com.zenverio.smartpiano.di;

import android.content.Context;

import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.api.AccountService;
import com.zenverio.smartpiano.api.AdService;
import com.zenverio.smartpiano.api.CacheInterceptor;
import com.zenverio.smartpiano.api.ConnectService;
import com.zenverio.smartpiano.api.CourseService;
import com.zenverio.smartpiano.api.RequestInterceptor;
import com.zenverio.smartpiano.api.ScoreService;
import com.zenverio.smartpiano.api.UpdateService;
import com.zenverio.smartpiano.db.CourseDao;
import com.zenverio.smartpiano.db.PianoDb;
import com.zenverio.smartpiano.db.ScoreDao;
import com.zenverio.smartpiano.db.myrecording.RecordingDao;
import com.zenverio.smartpiano.db.playrecord.PlayRecordDao;
import com.zenverio.smartpiano.db.search.SearchHistoryDao;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.repository.ScoreRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-wide Dagger component: holds the providers for activities, fragments, services,
 * networking, database and repositories.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application-level bindings. Every other provider below can rely on these two.
   */
  private Provider<PianoApplication> pianoApplicationProvider;

  private Provider<Context> contextProvider;

  /**
   * Providers of subcomponent builders, one per contributed activity. Adding an activity to
   * ActivityBuildersModule means adding a matching field here.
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
   * Subcomponent builder for the broadcast receiver contributed by BroadcastBuildersModule.
   */
  private Provider<BroadcastBuildersModule_ContributeConnectBroadcastReceiver.ConnectBroadcastReceiverSubcomponent.Builder> connectBroadcastReceiverBuilderProvider;

  /**
   * Providers of subcomponent builders for fragments contributed by FragmentBuildersModule.
   * Entries keep the module's method names as they stand, including the Constribute and Fragmen
   * spellings.
   */
  private Provider<FragmentBuildersModule_ContributeScoreLibFragment.ScoreLibFragmentSubcomponent.Builder> scoreLibFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeScoreCategoryFragment.ScoreCategoryFragmentSubcomponent.Builder> scoreCategoryFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeRushDetailFragment.RushDetailFragmentSubcomponent.Builder> rushDetailFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeRushFlatFragment.RushFlatFragmentSubcomponent.Builder> rushFlatFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeRushListFragment.RushFragmentSubcomponent.Builder> rushListFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ConstributeFeaturedFragment.FeaturedFragmentSubcomponent.Builder> featuredFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ConstributePopChartsFragment.PopChartsFragmentSubcomponent.Builder> popChartsFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeAlbumDetailFragment.AlbumDetailFragmentSubcomponent.Builder> albumDetailFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeCourseNoviceTabletFragment.CourseNoviceTabletFragmentSubcomponent.Builder> courseNoviceTabletFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeCourseVideoFragment.CourseVideoFragmentSubcomponent.Builder> courseVideoFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeCourseNoviceDetailFragment.CourseNoviceDetailFragmentSubcomponent.Builder> courseNoviceDetailFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeCourseSinglesFragment.CourseSinglesFragmentSubcomponent.Builder> courseSinglesFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeCourseNoviceFragment.CourseNoviceFragmentSubcomponent.Builder> courseNoviceFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeCourseIntegratedFragment.CourseIntegratedFragmentSubcomponent.Builder> courseIntegratedFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeCourseIntegratedDetailFragment.CourseIntegratedDetailFragmentSubcomponent.Builder> courseIntegratedDetailFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeCourseFragment.CourseFragmentSubcomponent.Builder> courseFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeKaraListFragment.KaraFragmentSubcomponent.Builder> karaListFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeBindWechatFragment.BindWechatFragmentSubcomponent.Builder> bindWechatFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeMyBluetoothFragment.MyBluetoothFragmentSubcomponent.Builder> myBluetoothFragmentBuilderProvider;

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

  private Provider<FragmentBuildersModule_ContributeFavoriteSinglesFragmen.FavoriteSinglesFragmentSubcomponent.Builder> favoriteSinglesFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeMyPurchaseFragment.MyPurchaseFragmentSubcomponent.Builder> myPurchaseFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributePlayRecordFragment.PlayRecordFragmentSubcomponent.Builder> playRecordFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeScoreRecommendFragment.ScoreRecommendFragmentSubcomponent.Builder> scoreRecommendFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder> searchResultFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeSearchSinglesFragment.SearchSinglesFragmentSubcomponent.Builder> searchSinglesFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeSearchCollectionFragment.SearchCollectionFragmentSubcomponent.Builder> searchCollectionFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder> searchFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeSearchInitFragment.SearchInitFragmentSubcomponent.Builder> searchInitFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeFeedBackFragment.FeedBackFragmentSubcomponent.Builder> feedBackFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ConstributeOrfeoFragment.OrfeoFragmentSubcomponent.Builder> orfeoFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ConstributeOrfeoGuideFragment.OrfeoGuideFragmentSubcomponent.Builder> orfeoGuideFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ConstributeAiCourseFragment.AiCourseFragmentSubcomponent.Builder> aiCourseFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent.Builder> aboutFragmentBuilderProvider;

  /**
   * The only service-level subcomponent. It comes from ServiceBuildersModule even though it sits
   * among the fragment entries.
   */
  private Provider<ServiceBuildersModule_ContributeUploader.UploaderSubcomponent.Builder> uploaderBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeLiteSettingFragment.LiteSettingFragmentSubcomponent.Builder> liteSettingFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeLiteAdjustFragment.LiteAdjustFragmentSubcomponent.Builder> liteAdjustFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeLiteSensibilityFragment.LiteSensibilityFragmentSubcomponent.Builder> liteSensibilityFragmentBuilderProvider;

  private Provider<FragmentBuildersModule_ContributeMyFragment.MyFragmentSubcomponent.Builder> myFragmentBuilderProvider;

  /**
   * Networking providers: the two interceptors, the HTTP client, the Retrofit instance and the API
   * service interfaces.
   */
  private Provider<CacheInterceptor> cacheInterceptorProvider;

  private Provider<RequestInterceptor> requestInterceptorProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<AccountService> accountService;

  private Provider<AdService> adServiceProvider;

  private Provider<CourseService> courseService;

  private Provider<ConnectService> connectService;

  private Provider<ScoreService> scoreServiceProvider;

  private Provider<UpdateService> updateServiceProvider;

  /**
   * Repository providers, shared by the injected activities and fragments.
   */
  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<CourseRepository> courseRepositoryProvider;

  private Provider<ScoreRepository> scoreRepositoryProvider;

  /**
   * Database provider and the DAO providers that belong to it.
   */
  private Provider<PianoDb> pianoDbProvider;

  private Provider<ScoreDao> scoreDao;

  private Provider<RecordingDao> recordingDao;

  private Provider<CourseDao> courseDao;

  private Provider<PlayRecordDao> playRecordDaoProvider;

  private Provider<SearchHistoryDao> searchHistoryDao;

  /**
   * Private, so every instance comes from Builder.build, which has already rejected a missing
   * application.
   */
  private DaggerAppComponent(DaggerAppComponent.Builder builder) {
    // Every provider field is non-final and declared without an initializer, so each one is null
    // until this call runs; nothing in the constructor may read a provider before it.
    initialize(builder);
  }

  /**
   * Each call returns a new, empty builder. Callers only see the AppComponent.Builder interface
   * because the concrete class is private.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * The instance passed here is not checked against the one given to the builder, so any
   * PianoApplication can be injected.
   */
  @Override
  public void inject(PianoApplication pianoApplication) {
    injectApplication(pianoApplication);
  }

  /** Collects the application instance the component is built around. */
  private static final class Builder implements AppComponent.Builder {
    private PianoApplication application;

    @Override
    public AppComponent build() {
      // The application is the only required input, and its setter may never have been called, so
      // the check has to happen here rather than in the setter.
      if (application == null) {
        // The message names the class in full, for example
        // "com.zenverio.smartpiano.PianoApplication must be set".
        throw new IllegalStateException(PianoApplication.class.getCanonicalName() + " must be set");
      }
      // The builder is not reset afterwards, so calling build twice yields two separate components
      // around the same application.
      return new DaggerAppComponent(this);
    }

    @Override
    public DaggerAppComponent.Builder application(PianoApplication application) {
      // A null argument fails right away with a NullPointerException, so the stack trace points at
      // the caller that passed it rather than at build.
      Preconditions.checkNotNull(application);
      // A second call overwrites the first value; only the last application set reaches the
      // component.
      this.application = application;
      // Returning this allows chained calls. The return type is narrowed to this concrete builder,
      // which still satisfies the AppComponent.Builder signature.
      return this;
    }
  }
}
