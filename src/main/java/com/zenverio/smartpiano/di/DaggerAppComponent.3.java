package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.api.AdService;
import com.zenverio.smartpiano.api.UpdateService;
import com.zenverio.smartpiano.db.playrecord.PlayRecordDao;
import com.zenverio.smartpiano.di.aicourse.AiCourseModule;
import com.zenverio.smartpiano.di.my.FeedBackModule;
import com.zenverio.smartpiano.di.score.AlbumDetailModule;
import com.zenverio.smartpiano.di.score.PopChartsModule;
import com.zenverio.smartpiano.di.score.RushFlatModule;
import com.zenverio.smartpiano.mvp.aicourse.AiCoursePresenter;
import com.zenverio.smartpiano.mvp.my.feedback.FeedbackPresenter;
import com.zenverio.smartpiano.mvp.score.FeaturedPresenter;
import com.zenverio.smartpiano.mvp.score.PopChartsPresenter;
import com.zenverio.smartpiano.mvp.score.RushFlatPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.ui.aicourse.AiCourseFragment;
import com.zenverio.smartpiano.ui.aicourse.AiCourseFragment_MembersInjector;
import com.zenverio.smartpiano.ui.course.CourseActivity;
import com.zenverio.smartpiano.ui.featured.FeaturedFragment;
import com.zenverio.smartpiano.ui.featured.FeaturedFragment_MembersInjector;
import com.zenverio.smartpiano.ui.main.MainActivity;
import com.zenverio.smartpiano.ui.main.MainActivity_MembersInjector;
import com.zenverio.smartpiano.ui.mine.feedback.FeedBackFragment;
import com.zenverio.smartpiano.ui.mine.feedback.FeedBackFragment_MembersInjector;
import com.zenverio.smartpiano.ui.orfeo.OrfeoPlayerActivity;
import com.zenverio.smartpiano.ui.orfeo.OrfeoPlayerActivity_MembersInjector;
import com.zenverio.smartpiano.ui.score.kara.KaraPlayerActivity;
import com.zenverio.smartpiano.ui.score.kara.KaraPlayerActivity_MembersInjector;
import com.zenverio.smartpiano.ui.score.popcharts.PopChartsAdapter;
import com.zenverio.smartpiano.ui.score.popcharts.PopChartsFragment;
import com.zenverio.smartpiano.ui.score.popcharts.PopChartsFragment_MembersInjector;
import com.zenverio.smartpiano.ui.score.rush.RushFlatFragment;
import com.zenverio.smartpiano.ui.score.rush.RushFlatFragment_MembersInjector;
import com.zenverio.smartpiano.ui.score.rush.RushListAdapter;
import com.zenverio.smartpiano.ui.score.rush.RushPlayerActivity;
import com.zenverio.smartpiano.ui.score.rush.RushPlayerActivity_MembersInjector;
import com.zenverio.smartpiano.ui.score.score.ScorePlayerActivity;
import com.zenverio.smartpiano.ui.score.score.ScorePlayerActivity_MembersInjector;
import com.zenverio.smartpiano.ui.score.singles.ScoreSinglesAdapter;
import com.zenverio.smartpiano.ui.video.VideoActivity;
import com.zenverio.smartpiano.ui.video.VideoActivity_MembersInjector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Provider fields of DaggerAppComponent and the nested subcomponents that
 * inject activities and fragments with their dependencies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are read directly by the inner subcomponent classes below each time they
   * inject. They must therefore be assigned before any inject call runs. A field that is still
   * null at that point fails with a NullPointerException on get().
   */
  private Provider<ScoreRepository> scoreRepositoryProvider;

  private Provider<PlayRecordDao> playRecordDaoProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<CourseRepository> courseRepositoryProvider;

  private Provider<UpdateService> updateServiceProvider;

  private Provider<AdService> adServiceProvider;

  private Provider<FragmentBuildersModule_ContributeScoreLibFragment.ScoreLibFragmentSubcomponent.Builder> scoreLibFragmentSubcomponentBuilderProvider;

  /**
   * Callers must call seedInstance before build. Because seedInstance rejects null, build can only
   * fail here if seedInstance was never called. The message then names the class, e.g.
   * "com.zenverio.smartpiano.ui.main.MainActivity must be set". Every activity builder below
   * keeps this same contract.
   */
  private final class MainActivitySubcomponentBuilder extends ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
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
      // A null argument throws here and leaves any earlier value in place. A second non-null call
      // replaces the earlier instance. So seededActivity is either unset or non-null.
      this.seededActivity = Preconditions.checkNotNull(instance);
    }
  }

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
   * Fragment builders keep the same seed-then-build contract, storing into seededFragment instead.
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
   * Passing null throws here, so build only sees null when no fragment was ever seeded.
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

  private final class RushFlatFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeRushFlatFragment.RushFlatFragmentSubcomponent.Builder {
    private RushFlatFragment seededFragment;

    @Override
    public FragmentBuildersModule_ContributeRushFlatFragment.RushFlatFragmentSubcomponent build() {
      if (seededFragment == null) {
        throw new IllegalStateException(RushFlatFragment.class.getCanonicalName() + " must be set");
      }
      return new RushFlatFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RushFlatFragment instance) {
      this.seededFragment = Preconditions.checkNotNull(instance);
    }
  }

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
   * The builder is taken only as a constructor argument, and the seeded activity is not kept.
   * Injection acts on whatever instance inject receives, which is not checked against the seeded
   * one. The inner class reads the outer provider fields when inject runs, not when it is built.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

    }


    @Override
    public void inject(MainActivity activity) {
      // The returned instance is discarded because the fields are set on the passed activity in
      // place.
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The update service is set before the ad service. If the ad provider throws, the activity
      // keeps the update service but has no ad service. get() is called on every injection.
      // Whether two activities share one instance depends on how the provider is bound, not on
      // this class.
      MainActivity_MembersInjector.injectUpdateService(instance, updateServiceProvider.get());
      MainActivity_MembersInjector.injectAdService(instance, adServiceProvider.get());
      return instance;
    }
  }

  private final class VideoActivitySubcomponentImpl implements ActivityBuildersModule_ContributeVideoActivity.VideoActivitySubcomponent {
    private VideoActivitySubcomponentImpl(VideoActivitySubcomponentBuilder builder) {

    }


    @Override
    public void inject(VideoActivity activity) {
      injectVideoActivity(activity);
    }

    private VideoActivity injectVideoActivity(VideoActivity instance) {
      // The video, Orfeo, Rush and score player activities each receive only the account
      // repository.
      VideoActivity_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
      return instance;
    }
  }

  private final class OrfeoPlayerActivitySubcomponentImpl implements ActivityBuildersModule_ContributeOrfeoPlayerActivity.OrfeoPlayerActivitySubcomponent {
    private OrfeoPlayerActivitySubcomponentImpl(OrfeoPlayerActivitySubcomponentBuilder builder) {

    }


    @Override
    public void inject(OrfeoPlayerActivity activity) {
      injectOrfeoPlayerActivity(activity);
    }

    private OrfeoPlayerActivity injectOrfeoPlayerActivity(OrfeoPlayerActivity instance) {
      OrfeoPlayerActivity_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
      return instance;
    }
  }

  private final class RushPlayerActivitySubcomponentImpl implements ActivityBuildersModule_ContributeRushPlayerActivity.RushPlayerActivitySubcomponent {
    private RushPlayerActivitySubcomponentImpl(RushPlayerActivitySubcomponentBuilder builder) {

    }


    @Override
    public void inject(RushPlayerActivity activity) {
      injectRushPlayerActivity(activity);
    }

    private RushPlayerActivity injectRushPlayerActivity(RushPlayerActivity instance) {
      RushPlayerActivity_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
      return instance;
    }
  }

  private final class ScorePlayerActivitySubcomponentImpl implements ActivityBuildersModule_ContributeScorePlayerActivity.ScorePlayerActivitySubcomponent {
    private ScorePlayerActivitySubcomponentImpl(ScorePlayerActivitySubcomponentBuilder builder) {

    }


    @Override
    public void inject(ScorePlayerActivity activity) {
      injectScorePlayerActivity(activity);
    }

    private ScorePlayerActivity injectScorePlayerActivity(ScorePlayerActivity instance) {
      ScorePlayerActivity_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
      return instance;
    }
  }

  private final class KaraPlayerActivitySubcomponentImpl implements ActivityBuildersModule_ContributeKaraPlayerActivity.KaraPlayerActivitySubcomponent {
    private KaraPlayerActivitySubcomponentImpl(KaraPlayerActivitySubcomponentBuilder builder) {

    }


    @Override
    public void inject(KaraPlayerActivity activity) {
      injectKaraPlayerActivity(activity);
    }

    private KaraPlayerActivity injectKaraPlayerActivity(KaraPlayerActivity instance) {
      // The field injected through injectRepository receives the AccountRepository. The
      // play-record DAO is set second, so a failing DAO provider leaves only the repository
      // assigned.
      KaraPlayerActivity_MembersInjector.injectRepository(instance, accountRepositoryProvider.get());
      KaraPlayerActivity_MembersInjector.injectPlayRecordDao(instance, playRecordDaoProvider.get());
      return instance;
    }
  }

  private final class CourseActivitySubcomponentImpl implements ActivityBuildersModule_ContributeCourseActivity.CourseActivitySubcomponent {
    private CourseActivitySubcomponentImpl(CourseActivitySubcomponentBuilder builder) {

    }


    @Override
    public void inject(CourseActivity activity) {
    }
  }

  private final class AiCourseFragmentSubcomponentImpl implements FragmentBuildersModule_ConstributeAiCourseFragment.AiCourseFragmentSubcomponent {
    private AiCourseFragmentSubcomponentImpl(AiCourseFragmentSubcomponentBuilder builder) {

    }


    @Override
    public void inject(AiCourseFragment fragment) {
      injectAiCourseFragment(fragment);
    }

    private AiCourseFragment injectAiCourseFragment(AiCourseFragment instance) {
      // The presenter comes from a static module call made on every injection, and nothing here
      // caches it. Each fragment injection therefore asks the module again.
      AiCoursePresenter presenter = AiCourseModule.provideAiCoursePresenter(courseRepositoryProvider.get());
      // A module method that returns null throws a NullPointerException with this message before
      // the field is touched. The fragment never receives a null presenter.
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      AiCourseFragment_MembersInjector.injectAiCoursePresenter(instance, presenter);
      return instance;
    }
  }

  private final class FeedBackFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedBackFragment.FeedBackFragmentSubcomponent {
    private FeedBackFragmentSubcomponentImpl(FeedBackFragmentSubcomponentBuilder builder) {

    }


    @Override
    public void inject(FeedBackFragment fragment) {
      injectFeedBackFragment(fragment);
    }

    private FeedBackFragment injectFeedBackFragment(FeedBackFragment instance) {
      // The feedback presenter is built from the account repository. The same null check applies
      // before the fragment field is set.
      FeedbackPresenter presenter = FeedBackModule.provideFeedbackPresenter(accountRepositoryProvider.get());
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      FeedBackFragment_MembersInjector.injectPresenter(instance, presenter);
      return instance;
    }
  }

  private final class PopChartsFragmentSubcomponentImpl implements FragmentBuildersModule_ConstributePopChartsFragment.PopChartsFragmentSubcomponent {
    private PopChartsFragmentSubcomponentImpl(PopChartsFragmentSubcomponentBuilder builder) {

    }


    @Override
    public void inject(PopChartsFragment fragment) {
      injectPopChartsFragment(fragment);
    }

    private PopChartsFragment injectPopChartsFragment(PopChartsFragment instance) {
      // The presenter is injected before the adapter is even created. If the adapter check below
      // fails, the fragment keeps a presenter but has no adapter.
      PopChartsPresenter presenter = PopChartsModule.providePopChartsPresenter(scoreRepositoryProvider.get());
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      PopChartsFragment_MembersInjector.injectPresenter(instance, presenter);
      // The adapter takes no dependencies, and the module is asked for one on every injection.
      PopChartsAdapter adapter = PopChartsModule.providePopChartsAdapter();
      Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
      PopChartsFragment_MembersInjector.injectAdapter(instance, adapter);
      return instance;
    }
  }

  private final class RushFlatFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRushFlatFragment.RushFlatFragmentSubcomponent {
    private RushFlatFragmentSubcomponentImpl(RushFlatFragmentSubcomponentBuilder builder) {

    }


    @Override
    public void inject(RushFlatFragment fragment) {
      injectRushFlatFragment(fragment);
    }

    private RushFlatFragment injectRushFlatFragment(RushFlatFragment instance) {
      // This uses the same order as the pop-charts fragment: the presenter from the score
      // repository first, then the adapter. A null adapter leaves the presenter already assigned.
      RushFlatPresenter presenter = RushFlatModule.provideRushFlatPresenter(scoreRepositoryProvider.get());
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      RushFlatFragment_MembersInjector.injectPresenter(instance, presenter);
      RushListAdapter adapter = RushFlatModule.provideRushListAdapter();
      Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
      RushFlatFragment_MembersInjector.injectRushListAdapter(instance, adapter);
      return instance;
    }
  }

  private final class FeaturedFragmentSubcomponentImpl implements FragmentBuildersModule_ConstributeFeaturedFragment.FeaturedFragmentSubcomponent {
    private FeaturedFragmentSubcomponentImpl(FeaturedFragmentSubcomponentBuilder builder) {

    }


    @Override
    public void inject(FeaturedFragment fragment) {
      injectFeaturedFragment(fragment);
    }

    private FeaturedFragment injectFeaturedFragment(FeaturedFragment instance) {
      // The featured fragment draws both its presenter and its adapter from AlbumDetailModule. The
      // presenter receives the score repository first and the account repository second, and both
      // providers are queried before the module call.
      FeaturedPresenter presenter = AlbumDetailModule.provideFeaturedPresenter(scoreRepositoryProvider.get(), accountRepositoryProvider.get());
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      FeaturedFragment_MembersInjector.injectPresenter(instance, presenter);
      // The adapter is requested only after the presenter is already injected. A null adapter
      // therefore leaves a fragment with a presenter and no ScoreSinglesAdapter.
      ScoreSinglesAdapter adapter = AlbumDetailModule.provideAlbumDetailAdapter();
      Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
      FeaturedFragment_MembersInjector.injectScoreSinglesAdapter(instance, adapter);
      return instance;
    }
  }
}
