package com.zenverio.smartpiano.di;
import c.c.e_2;
import c.c.f_2;

import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.PianoApplication_MembersInjector;
import com.zenverio.smartpiano.broadcast.ConnectBroadcastReceiver;
import com.zenverio.smartpiano.broadcast.ConnectBroadcastReceiver_MembersInjector;
import com.zenverio.smartpiano.recorder.MidiRecordUploadHelper;
import com.zenverio.smartpiano.recorder.MidiRecordUploadHelper_Uploader_MembersInjector;
import com.zenverio.smartpiano.timbresettings.CascadingTimbreFragment;
import com.zenverio.smartpiano.timbresettings.DivideCascadingTimbreFragment;
import com.zenverio.smartpiano.timbresettings.DivideTimbreFragment;
import com.zenverio.smartpiano.timbresettings.KeyboardExtendFragment;
import com.zenverio.smartpiano.timbresettings.SingleTimbreFragment;
import com.zenverio.smartpiano.timbresettings.SoundEffectSettingsFragment;
import com.zenverio.smartpiano.timbresettings.TwoPianosFragment;
import com.zenverio.smartpiano.timbresettings.singletimbre.TimbresListFragment;
import com.zenverio.smartpiano.ui.aicourse.AiCourseFragment;
import com.zenverio.smartpiano.ui.aicourse.AiCoursePlayerActivity;
import com.zenverio.smartpiano.ui.aicourse.AiCoursePlayerActivity_MembersInjector;
import com.zenverio.smartpiano.ui.common.LoadingFragment;
import com.zenverio.smartpiano.ui.course.CourseActivity;
import com.zenverio.smartpiano.ui.course.CourseFragment;
import com.zenverio.smartpiano.ui.course.integrated.CourseIntegratedDetailFragment;
import com.zenverio.smartpiano.ui.course.integrated.CourseIntegratedFragment;
import com.zenverio.smartpiano.ui.course.novice.CourseNoviceDetailFragment;
import com.zenverio.smartpiano.ui.course.novice.CourseNoviceFragment;
import com.zenverio.smartpiano.ui.course.novice.tablet.CourseNoviceTabletFragment;
import com.zenverio.smartpiano.ui.course.singles.CourseSinglesFragment;
import com.zenverio.smartpiano.ui.course.video.CourseVideoFragment;
import com.zenverio.smartpiano.ui.featured.FeaturedFragment;
import com.zenverio.smartpiano.ui.login.LoginFragment;
import com.zenverio.smartpiano.ui.login.bindmobile.BindMobileFragment;
import com.zenverio.smartpiano.ui.login.bindmobile.BindMobileTabletFragment;
import com.zenverio.smartpiano.ui.login.bindwechat.BindWechatFragment;
import com.zenverio.smartpiano.ui.main.MainActivity;
import com.zenverio.smartpiano.ui.mine.MyFragment;
import com.zenverio.smartpiano.ui.mine.about.AboutFragment;
import com.zenverio.smartpiano.ui.mine.accountinfo.AccountInfoFragment;
import com.zenverio.smartpiano.ui.mine.accountinfo.NicknameFragment;
import com.zenverio.smartpiano.ui.mine.accountinfo.UnbindMobileFragment;
import com.zenverio.smartpiano.ui.mine.bluetooth.MyBluetoothFragment;
import com.zenverio.smartpiano.ui.mine.favorite.FavoriteCollectionFragment;
import com.zenverio.smartpiano.ui.mine.favorite.FavoriteSinglesFragment;
import com.zenverio.smartpiano.ui.mine.favorite.MyFavoriteFragment;
import com.zenverio.smartpiano.ui.mine.feedback.FeedBackActivity;
import com.zenverio.smartpiano.ui.mine.feedback.FeedBackFragment;
import com.zenverio.smartpiano.ui.mine.litesetting.LiteAdjustFragment;
import com.zenverio.smartpiano.ui.mine.litesetting.LiteSensibilityFragment;
import com.zenverio.smartpiano.ui.mine.litesetting.LiteSettingFragment;
import com.zenverio.smartpiano.ui.mine.payment.MyPurchaseFragment;
import com.zenverio.smartpiano.ui.mine.playrecord.PlayRecordFragment;
import com.zenverio.smartpiano.ui.mine.recording.MyRecordingFragment;
import com.zenverio.smartpiano.ui.mine.settings.UserSettingsFragment;
import com.zenverio.smartpiano.ui.mine.unregister.UnregisterFragment;
import com.zenverio.smartpiano.ui.orfeo.OrfeoFragment;
import com.zenverio.smartpiano.ui.orfeo.OrfeoGuideFragment;
import com.zenverio.smartpiano.ui.orfeo.OrfeoPlayerActivity;
import com.zenverio.smartpiano.ui.score.ScoreLibFragment;
import com.zenverio.smartpiano.ui.score.album.AlbumDetailFragment;
import com.zenverio.smartpiano.ui.score.category.ScoreCategoryFragment;
import com.zenverio.smartpiano.ui.score.kara.KaraFragment;
import com.zenverio.smartpiano.ui.score.kara.KaraPlayerActivity;
import com.zenverio.smartpiano.ui.score.popcharts.PopChartsFragment;
import com.zenverio.smartpiano.ui.score.recommend.ScoreRecommendFragment;
import com.zenverio.smartpiano.ui.score.rush.RushDetailFragment;
import com.zenverio.smartpiano.ui.score.rush.RushFlatFragment;
import com.zenverio.smartpiano.ui.score.rush.RushFragment;
import com.zenverio.smartpiano.ui.score.rush.RushPlayerActivity;
import com.zenverio.smartpiano.ui.score.score.ScorePlayerActivity;
import com.zenverio.smartpiano.ui.search.SearchCollectionFragment;
import com.zenverio.smartpiano.ui.search.SearchFragment;
import com.zenverio.smartpiano.ui.search.SearchInitFragment;
import com.zenverio.smartpiano.ui.search.SearchResultFragment;
import com.zenverio.smartpiano.ui.search.SearchSinglesFragment;
import com.zenverio.smartpiano.ui.shop.ShopFragment;
import com.zenverio.smartpiano.ui.video.VideoActivity;
import com.zenverio.smartpiano.ui.video.VideoPlayFragment;

import dagger.android.c_2;

import java.util.Collections;

/**
 * App-wide Dagger component. It keeps one subcomponent builder provider per injectable Android
 * type and hands the application its per-kind injector maps, keyed by class.
 */
public final class DaggerAppComponent
        implements AppComponent {
    /**
     * Each field below supplies the subcomponent builder for exactly one fragment type.
     * injectPianoApplication registers it under that fragment's class, so a new field that is
     * never registered there is never reached.
     */
    private d.a.a_2<FragmentBuildersModule_ContributeAccountInfoFragment.AccountInfoFragmentSubcomponent.Builder>
            accountInfoFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeNicknameFragment.NicknameFragmentSubcomponent.Builder>
            nicknameFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeUnbindMobileFragment.UnbindMobileFragmentSubcomponent.Builder>
            unbindMobileFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeBindMobileTabletFragment.BindMobileTabletFragmentSubcomponent.Builder>
            bindMobileTabletFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeBindWechatFragment.BindWechatFragmentSubcomponent.Builder>
            bindWechatFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeMyBluetoothFragment.MyBluetoothFragmentSubcomponent.Builder>
            myBluetoothFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeLiteSettingFragment.LiteSettingFragmentSubcomponent.Builder>
            liteSettingFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeLiteAdjustFragment.LiteAdjustFragmentSubcomponent.Builder>
            liteAdjustFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeLiteSensibilityFragment.LiteSensibilityFragmentSubcomponent.Builder>
            liteSensibilityFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder>
            searchFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeSearchInitFragment.SearchInitFragmentSubcomponent.Builder>
            searchInitFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent.Builder>
            searchResultFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeSearchSinglesFragment.SearchSinglesFragmentSubcomponent.Builder>
            searchSinglesFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeSearchCollectionFragment.SearchCollectionFragmentSubcomponent.Builder>
            searchCollectionFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>
            loginFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeBindMobileFragment.BindMobileFragmentSubcomponent.Builder>
            bindMobileFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeVideoPlayFragment.VideoPlayFragmentSubcomponent.Builder>
            videoPlayFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeLoadingFragment.LoadingFragmentSubcomponent.Builder>
            loadingFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeTwoPianosFragment.TwoPianosFragmentSubcomponent.Builder>
            twoPianosFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeTimbresListFragment.TimbresListFragmentSubcomponent.Builder>
            timbresListFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeSingleTimbreFragment.SingleTimbreFragmentSubcomponent.Builder>
            singleTimbreFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeDivideTimbreFragment.DivideTimbreFragmentSubcomponent.Builder>
            divideTimbreFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeCascadingTimbreFragment.CascadingTimbreFragmentSubcomponent.Builder>
            cascadingTimbreFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeDivideCascadingTimbreFragment.DivideCascadingTimbreFragmentSubcomponent.Builder>
            divideCascadingTimbreFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeSoundEffectSettingsFragment.SoundEffectSettingsFragmentSubcomponent.Builder>
            soundEffectSettingsFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeKeyboardExtendFragment.KeyboardExtendFragmentSubcomponent.Builder>
            keyboardExtendFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeScoreLibFragment.ScoreLibFragmentSubcomponent.Builder>
            scoreLibFragmentSubcomponentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeUserSettingsFragment.UserSettingsFragmentSubcomponent.Builder>
            userSettingsFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeScoreRecommendFragment.ScoreRecommendFragmentSubcomponent.Builder>
            scoreRecommendFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeUnregisterFragment.UnregisterFragmentSubcomponent.Builder>
            unregisterFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeScoreCategoryFragment.ScoreCategoryFragmentSubcomponent.Builder>
            scoreCategoryFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ConstributeAiCourseFragment.AiCourseFragmentSubcomponent.Builder>
            aiCourseFragmentBuilderProvider;
    private d.a.a_2<FragmentBuildersModule_ContributeAlbumDetailFragment.AlbumDetailFragmentSubcomponent.Builder>
            albumDetailFragmentBuilderProvider;

    // Registers the injector factories for every fragment, activity, receiver and service.
    private PianoApplication injectPianoApplication(PianoApplication application) {
        // 59 is the number of fragment entries added below, from ScoreLibFragment through
        // FeedBackFragment. A class that is left out gets no fragment injector from this
        // component.
        e_2 fragmentMap = e_2.a(59);
        fragmentMap.a(ScoreLibFragment.class, scoreLibFragmentSubcomponentBuilderProvider);
        fragmentMap.a(ScoreRecommendFragment.class, scoreRecommendFragmentBuilderProvider);
        fragmentMap.a(ScoreCategoryFragment.class, scoreCategoryFragmentBuilderProvider);
        fragmentMap.a(AlbumDetailFragment.class, albumDetailFragmentBuilderProvider);
        fragmentMap.a(RushFragment.class, rushFragmentBuilderProvider);
        fragmentMap.a(RushDetailFragment.class, rushDetailFragmentBuilderProvider);
        fragmentMap.a(KaraFragment.class, karaListFragmentBuilderProvider);
        fragmentMap.a(CourseFragment.class, courseFragmentBuilderProvider);
        fragmentMap.a(CourseNoviceFragment.class, courseNoviceFragmentBuilderProvider);
        fragmentMap.a(CourseNoviceTabletFragment.class, courseNoviceTabletFragmentBuilderProvider);
        fragmentMap.a(CourseSinglesFragment.class, courseSinglesFragmentBuilderProvider);
        fragmentMap.a(CourseIntegratedFragment.class, courseIntegratedFragmentBuilderProvider);
        fragmentMap.a(CourseIntegratedDetailFragment.class, courseIntegratedDetailFragmentBuilderProvider);
        fragmentMap.a(CourseNoviceDetailFragment.class, courseNoviceDetailFragmentBuilderProvider);
        fragmentMap.a(CourseVideoFragment.class, courseVideoFragmentBuilderProvider);
        fragmentMap.a(OrfeoFragment.class, orfeoFragmentBuilderProvider);
        fragmentMap.a(OrfeoGuideFragment.class, orfeoGuideFragmentBuilderProvider);
        fragmentMap.a(ShopFragment.class, shopFragmentBuilderProvider);
        fragmentMap.a(MyFragment.class, myFragmentBuilderProvider);
        fragmentMap.a(MyFavoriteFragment.class, myFavoriteFragmentBuilderProvider);
        fragmentMap.a(FavoriteSinglesFragment.class, favoriteSinglesFragmentBuilderProvider);
        fragmentMap.a(FavoriteCollectionFragment.class, favoriteCollectionFragmentBuilderProvider);
        fragmentMap.a(MyPurchaseFragment.class, myPurchaseFragmentBuilderProvider);
        fragmentMap.a(PlayRecordFragment.class, playRecordFragmentBuilderProvider);
        fragmentMap.a(MyRecordingFragment.class, myRecordingFragmentBuilderProvider);
        fragmentMap.a(AboutFragment.class, aboutFragmentBuilderProvider);
        fragmentMap.a(AccountInfoFragment.class, accountInfoFragmentBuilderProvider);
        fragmentMap.a(NicknameFragment.class, nicknameFragmentBuilderProvider);
        fragmentMap.a(UnbindMobileFragment.class, unbindMobileFragmentBuilderProvider);
        fragmentMap.a(BindMobileTabletFragment.class, bindMobileTabletFragmentBuilderProvider);
        fragmentMap.a(BindWechatFragment.class, bindWechatFragmentBuilderProvider);
        fragmentMap.a(MyBluetoothFragment.class, myBluetoothFragmentBuilderProvider);
        fragmentMap.a(LiteSettingFragment.class, liteSettingFragmentBuilderProvider);
        fragmentMap.a(LiteAdjustFragment.class, liteAdjustFragmentBuilderProvider);
        fragmentMap.a(LiteSensibilityFragment.class, liteSensibilityFragmentBuilderProvider);
        fragmentMap.a(SearchFragment.class, searchFragmentBuilderProvider);
        fragmentMap.a(SearchInitFragment.class, searchInitFragmentBuilderProvider);
        fragmentMap.a(SearchResultFragment.class, searchResultFragmentBuilderProvider);
        fragmentMap.a(SearchSinglesFragment.class, searchSinglesFragmentBuilderProvider);
        fragmentMap.a(SearchCollectionFragment.class, searchCollectionFragmentBuilderProvider);
        fragmentMap.a(LoginFragment.class, loginFragmentBuilderProvider);
        fragmentMap.a(BindMobileFragment.class, bindMobileFragmentBuilderProvider);
        fragmentMap.a(VideoPlayFragment.class, videoPlayFragmentBuilderProvider);
        fragmentMap.a(LoadingFragment.class, loadingFragmentBuilderProvider);
        fragmentMap.a(TwoPianosFragment.class, twoPianosFragmentBuilderProvider);
        fragmentMap.a(TimbresListFragment.class, timbresListFragmentBuilderProvider);
        fragmentMap.a(SingleTimbreFragment.class, singleTimbreFragmentBuilderProvider);
        fragmentMap.a(DivideTimbreFragment.class, divideTimbreFragmentBuilderProvider);
        fragmentMap.a(CascadingTimbreFragment.class, cascadingTimbreFragmentBuilderProvider);
        fragmentMap.a(DivideCascadingTimbreFragment.class, divideCascadingTimbreFragmentBuilderProvider);
        fragmentMap.a(SoundEffectSettingsFragment.class, soundEffectSettingsFragmentBuilderProvider);
        fragmentMap.a(KeyboardExtendFragment.class, keyboardExtendFragmentBuilderProvider);
        fragmentMap.a(UserSettingsFragment.class, userSettingsFragmentBuilderProvider);
        fragmentMap.a(UnregisterFragment.class, unregisterFragmentBuilderProvider);
        fragmentMap.a(AiCourseFragment.class, aiCourseFragmentBuilderProvider);
        fragmentMap.a(PopChartsFragment.class, popChartsFragmentBuilderProvider);
        fragmentMap.a(FeaturedFragment.class, featuredFragmentBuilderProvider);
        fragmentMap.a(RushFlatFragment.class, rushFlatFragmentBuilderProvider);
        fragmentMap.a(FeedBackFragment.class, feedBackFragmentBuilderProvider);
        // The fragment map is fully populated before it is handed to the application. Entries
        // added after this call would not be part of what is injected here.
        PianoApplication_MembersInjector.injectFragmentInjector(application, c_2.a(fragmentMap.a()));
        // 9 is the number of activity entries added below, from KaraPlayerActivity through
        // FeedBackActivity.
        e_2 activityMap = e_2.a(9);
        activityMap.a(KaraPlayerActivity.class, karaPlayerActivityBuilderProvider);
        activityMap.a(ScorePlayerActivity.class, scorePlayerActivityBuilderProvider);
        activityMap.a(RushPlayerActivity.class, rushPlayerActivityBuilderProvider);
        activityMap.a(OrfeoPlayerActivity.class, orfeoPlayerActivityBuilderProvider);
        activityMap.a(VideoActivity.class, videoActivityBuilderProvider);
        activityMap.a(MainActivity.class, mainActivityBuilderProvider);
        activityMap.a(CourseActivity.class, courseActivityBuilderProvider);
        activityMap.a(AiCoursePlayerActivity.class, aiCoursePlayerActivityBuilderProvider);
        activityMap.a(FeedBackActivity.class, feedBackActivityBuilderProvider);
        PianoApplication_MembersInjector.injectActivityInjector(application, c_2.a(activityMap.a()));
        // Only ConnectBroadcastReceiver has a receiver injector. Collections.singletonMap gives an
        // immutable one-entry map, so a second receiver type needs a different map here.
        PianoApplication_MembersInjector.injectBroadcastInjector(application,
                c_2.a(Collections.singletonMap(ConnectBroadcastReceiver.class,
                        connectBroadcastReceiverBuilderProvider)));
        // Only MidiRecordUploadHelper.Uploader is registered as a service. The same single-entry
        // rule applies as for the receiver map.
        PianoApplication_MembersInjector.injectServiceInjector(application,
                c_2.a(Collections.singletonMap(MidiRecordUploadHelper.Uploader.class, uploaderBuilderProvider)));
        // Returns the same application instance it was given, now holding all four injector maps.
        return application;
    }

    /**
     * Collects the Uploader to inject before a subcomponent can be built. One builder is meant to
     * produce one subcomponent for one seeded instance.
     */
    private final class UploaderSubcomponentBuilder
            extends ServiceBuildersModule_ContributeUploader.UploaderSubcomponent
            .Builder {
        private MidiRecordUploadHelper.Uploader uploader;

        /**
         * seedInstance must be called before build(). Otherwise this fails fast with an
         * IllegalStateException naming the Uploader class.
         */
        @Override
        public ServiceBuildersModule_ContributeUploader.UploaderSubcomponent
        build() {
            if (uploader == null) {
                throw new IllegalStateException(MidiRecordUploadHelper.Uploader.class
                        .getCanonicalName() + " must be set");
            }
            // The subcomponent does not keep the seeded Uploader; the instance to fill is passed
            // again to inject().
            return new UploaderSubcomponentImpl(this);
        }

        /**
         * Stores the instance that build() requires. A later call replaces the earlier instance.
         */
        @Override
        public void seedInstance(MidiRecordUploadHelper.Uploader instance) {
            f_2.a(instance);
            this.uploader = instance;
        }
    }

    /**
     * Fills the members of one Uploader. Its only dependency comes from the outer component's
     * accountRepositoryProvider.
     */
    private final class UploaderSubcomponentImpl
            implements ServiceBuildersModule_ContributeUploader
            .UploaderSubcomponent {

        /**
         * The builder is accepted but nothing is read from it, because the seeded instance is not
         * needed after build().
         */
        private UploaderSubcomponentImpl(UploaderSubcomponentBuilder builder) {

        }


        @Override
        public void inject(MidiRecordUploadHelper.Uploader uploader) {
            injectUploader(uploader);
        }

        /**
         * Sets the account repository by asking the provider at injection time, so each inject()
         * call makes its own get() call. Returns the same Uploader it received.
         */
        private MidiRecordUploadHelper.Uploader injectUploader(MidiRecordUploadHelper.Uploader instance) {
            MidiRecordUploadHelper_Uploader_MembersInjector.injectAccountRepository(instance,
                                                        accountRepositoryProvider
                                                                            .get());
            return instance;
        }

    }

    /**
     * Same seeding rule as the Uploader builder, for ConnectBroadcastReceiver. build() refuses to
     * run until a receiver has been seeded.
     */
    private final class ConnectBroadcastReceiverSubcomponentBuilder
            extends
            BroadcastBuildersModule_ContributeConnectBroadcastReceiver
            .ConnectBroadcastReceiverSubcomponent.Builder {
        private ConnectBroadcastReceiver receiver;

        /**
         * Throws IllegalStateException naming ConnectBroadcastReceiver when seedInstance was never
         * called.
         */
        @Override
        public BroadcastBuildersModule_ContributeConnectBroadcastReceiver
                .ConnectBroadcastReceiverSubcomponent build() {
            if (receiver == null) {
                throw new IllegalStateException(ConnectBroadcastReceiver.class
                        .getCanonicalName() + " must be set");
            }
            return new ConnectBroadcastReceiverSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ConnectBroadcastReceiver instance) {
            f_2.a(instance);
            this.receiver = instance;
        }
    }

    /**
     * Fills one ConnectBroadcastReceiver from the outer component's connectService.
     */
    private final class ConnectBroadcastReceiverSubcomponentImpl
            implements
            BroadcastBuildersModule_ContributeConnectBroadcastReceiver
                    .ConnectBroadcastReceiverSubcomponent {
        /**
         * The builder is unused here; the receiver arrives through inject().
         */
        private ConnectBroadcastReceiverSubcomponentImpl(
                ConnectBroadcastReceiverSubcomponentBuilder builder) {

        }


        @Override
        public void inject(ConnectBroadcastReceiver receiver) {
            injectConnectBroadcastReceiver(receiver);
        }

        /**
         * Sets the connect service from connectService.get() on each call and returns the same
         * receiver.
         */
        private ConnectBroadcastReceiver injectConnectBroadcastReceiver(ConnectBroadcastReceiver instance) {
            ConnectBroadcastReceiver_MembersInjector.injectConnectService(instance, connectService.get());
            return instance;
        }
    }

    /**
     * Same seeding rule for FeedBackActivity: build() throws IllegalStateException if no activity
     * was seeded.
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
            f_2.a(instance);
            this.activity = instance;
        }
    }

    /**
     * Subcomponent for FeedBackActivity. Building it only checks that an activity was seeded.
     */
    private final class FeedBackActivitySubcomponentImpl implements ActivityBuildersModule_ContributeFeedBackActivity.FeedBackActivitySubcomponent {
        private FeedBackActivitySubcomponentImpl(
                FeedBackActivitySubcomponentBuilder builder) {

        }


        /**
         * Injects nothing: FeedBackActivity receives no fields from this component.
         */
        @Override
        public void inject(FeedBackActivity activity) {
        }
    }

    /**
     * Same seeding rule for AiCoursePlayerActivity: build() throws IllegalStateException if no
     * activity was seeded.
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
            f_2.a(instance);
            this.activity = instance;
        }
    }

    /**
     * Fills one AiCoursePlayerActivity. Its only dependency is the account repository.
     */
    private final class AiCoursePlayerActivitySubcomponentImpl
            implements
            ActivityBuildersModule_ContributeAiCoursePlayerActivity
                    .AiCoursePlayerActivitySubcomponent {
        private AiCoursePlayerActivitySubcomponentImpl(
                AiCoursePlayerActivitySubcomponentBuilder builder) {

        }


        @Override
        public void inject(AiCoursePlayerActivity activity) {
            injectAiCoursePlayerActivity(activity);
        }

        /**
         * Sets the account repository from accountRepositoryProvider.get() on each call and
         * returns the same activity.
         */
        private AiCoursePlayerActivity
        injectAiCoursePlayerActivity(AiCoursePlayerActivity instance) {
            AiCoursePlayerActivity_MembersInjector
                    .injectAccountRepository(instance,
                                             accountRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for CourseActivity. The builder passed in is not read.
     */
    private final class CourseActivitySubcomponentImpl
            implements
            ActivityBuildersModule_ContributeCourseActivity
                    .CourseActivitySubcomponent {
        private CourseActivitySubcomponentImpl(
                CourseActivitySubcomponentBuilder builder) {
        }

        /**
         * Injects nothing: CourseActivity receives no fields from this component.
         */
        @Override
        public void inject(CourseActivity courseActivity) {
        }
    }
}
