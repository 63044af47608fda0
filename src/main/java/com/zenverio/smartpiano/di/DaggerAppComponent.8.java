package com.zenverio.smartpiano.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.di.course.CourseNoviceModule;
import com.zenverio.smartpiano.di.score.AlbumDetailModule;
import com.zenverio.smartpiano.di.score.KaraModule;
import com.zenverio.smartpiano.di.score.RushDetailModule;
import com.zenverio.smartpiano.di.score.RushModule;
import com.zenverio.smartpiano.di.score.ScoreCategoryModule;
import com.zenverio.smartpiano.di.score.ScoreRecommendModule;
import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.course.CourseNovicePresenter;
import com.zenverio.smartpiano.mvp.score.AlbumDetailPresenter;
import com.zenverio.smartpiano.mvp.score.KaraListPresenter;
import com.zenverio.smartpiano.mvp.score.RushDetailPresenter;
import com.zenverio.smartpiano.mvp.score.RushListPresenter;
import com.zenverio.smartpiano.mvp.score.ScoreCategoryPresenter;
import com.zenverio.smartpiano.mvp.score.ScoreRecommendPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.ui.course.CourseFragment;
import com.zenverio.smartpiano.ui.course.novice.CourseNoviceAdapter;
import com.zenverio.smartpiano.ui.course.novice.CourseNoviceFragment;
import com.zenverio.smartpiano.ui.course.novice.CourseNoviceFragment_MembersInjector;
import com.zenverio.smartpiano.ui.course.novice.tablet.CourseNoviceTabletFragment;
import com.zenverio.smartpiano.ui.score.ScoreLibFragment;
import com.zenverio.smartpiano.ui.score.album.AlbumDetailFragment;
import com.zenverio.smartpiano.ui.score.album.AlbumDetailFragment_MembersInjector;
import com.zenverio.smartpiano.ui.score.album.AlbumsAdapter;
import com.zenverio.smartpiano.ui.score.category.ScoreCategoryFragment;
import com.zenverio.smartpiano.ui.score.category.ScoreCategoryFragment_MembersInjector;
import com.zenverio.smartpiano.ui.score.category.TagManager;
import com.zenverio.smartpiano.ui.score.kara.KaraFragment;
import com.zenverio.smartpiano.ui.score.kara.KaraFragment_MembersInjector;
import com.zenverio.smartpiano.ui.score.kara.KaraListAdapter;
import com.zenverio.smartpiano.ui.score.recommend.ScoreRecommendFragment;
import com.zenverio.smartpiano.ui.score.recommend.ScoreRecommendFragment_MembersInjector;
import com.zenverio.smartpiano.ui.score.recommend.adapter.RecommendAdapter;
import com.zenverio.smartpiano.ui.score.rush.RushDetailAdapter;
import com.zenverio.smartpiano.ui.score.rush.RushDetailFragment;
import com.zenverio.smartpiano.ui.score.rush.RushDetailFragment_MembersInjector;
import com.zenverio.smartpiano.ui.score.rush.RushFragment;
import com.zenverio.smartpiano.ui.score.rush.RushFragment_MembersInjector;
import com.zenverio.smartpiano.ui.score.rush.RushListAdapter;
import com.zenverio.smartpiano.ui.score.singles.ScoreSinglesAdapter;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The repository providers are shared by every fragment subcomponent in this class. Each inject
   * call reads from them at the moment of injection, not when the subcomponent is built.
   */
  private Provider<ScoreRepository> scoreRepositoryProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<CourseRepository> courseRepositoryProvider;

  /**
   * Supplies builders for the ScoreLibFragment subcomponent. Each builder must be seeded with a
   * fragment before build.
   */
  private Provider<FragmentBuildersModule_ContributeScoreLibFragment.ScoreLibFragmentSubcomponent.Builder>
      scoreLibFragmentSubcomponentBuilderProvider;

  private final class CourseNoviceTabletFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeCourseNoviceTabletFragment
          .CourseNoviceTabletFragmentSubcomponent.Builder {
    private CourseNoviceTabletFragment courseNoviceTabletFragment;

    @Override
    public FragmentBuildersModule_ContributeCourseNoviceTabletFragment
            .CourseNoviceTabletFragmentSubcomponent
        build() {
      // build is only valid after seedInstance. Calling it first throws IllegalStateException
      // naming the fragment class. Every fragment builder below keeps this rule.
      if (courseNoviceTabletFragment == null) {
        throw new IllegalStateException(
            CourseNoviceTabletFragment.class.getCanonicalName() + " must be set");
      }
      return new CourseNoviceTabletFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseNoviceTabletFragment fragment) {
      // A null fragment is rejected here with a NullPointerException, so a non-null field means
      // seeding succeeded. Seeding again replaces the earlier fragment.
      this.courseNoviceTabletFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Builds a CourseNoviceFragment's presenter from the course repository and a pagination from
   * CourseNoviceModule, then sets the adapter.
   */
  private final class CourseNoviceFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeCourseNoviceFragment
          .CourseNoviceFragmentSubcomponent {
    private CourseNoviceFragmentSubcomponentImpl(CourseNoviceFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(CourseNoviceFragment fragment) {
      injectCourseNoviceFragment(fragment);
    }

    /**
     * The pagination is obtained first because the presenter is built from it. The presenter is
     * set before the adapter, so if presenter creation fails, the adapter is never created and the
     * fragment's adapter field is left untouched.
     */
    private CourseNoviceFragment injectCourseNoviceFragment(CourseNoviceFragment instance) {
      // The repository is asked for through its provider on every injection. Whether repeated
      // injections share one instance depends on the provider's binding, not on this method.
      CourseRepository repository = courseRepositoryProvider.get();
      Pagination pagination = CourseNoviceModule.providePagination();
      // A null pagination throws here, before the presenter is built, so the presenter is never
      // handed a null pagination.
      Preconditions.checkNotNull(pagination, "Cannot return null from a non-@Nullable @Provides method");
      CourseNovicePresenter presenter =
          CourseNoviceModule.provideCourseNovicePresenter(repository, pagination);
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      CourseNoviceFragment_MembersInjector.injectPresenter(instance, presenter);
      CourseNoviceAdapter adapter = CourseNoviceModule.provideCourseNoviceAdapter();
      Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
      CourseNoviceFragment_MembersInjector.injectAdapter(instance, adapter);
      return instance;
    }
  }

  private final class CourseNoviceFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeCourseNoviceFragment
          .CourseNoviceFragmentSubcomponent.Builder {
    private CourseNoviceFragment courseNoviceFragment;

    @Override
    public FragmentBuildersModule_ContributeCourseNoviceFragment
            .CourseNoviceFragmentSubcomponent
        build() {
      // Same rule as the tablet builder: no CourseNoviceFragment seeded means no subcomponent.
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

  private final class CourseFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeCourseFragment.CourseFragmentSubcomponent {
    private CourseFragmentSubcomponentImpl(CourseFragmentSubcomponentBuilder builder) {}

    /**
     * Has no effect on the fragment, because CourseFragment receives no members from this
     * subcomponent. Adding an injected field to CourseFragment requires a binding here.
     */
    @Override
    public void inject(CourseFragment fragment) {}
  }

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

  private final class KaraFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeKaraListFragment.KaraFragmentSubcomponent {
    private KaraFragmentSubcomponentImpl(KaraFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(KaraFragment fragment) {
      injectKaraFragment(fragment);
    }

    /**
     * The Kara list presenter needs both the score and course repositories plus a pagination. All
     * three are obtained anew on each call, so every injected KaraFragment causes one call to
     * KaraModule.providePagination.
     */
    private KaraFragment injectKaraFragment(KaraFragment instance) {
      ScoreRepository scoreRepository = scoreRepositoryProvider.get();
      CourseRepository courseRepository = courseRepositoryProvider.get();
      Pagination pagination = KaraModule.providePagination();
      Preconditions.checkNotNull(pagination, "Cannot return null from a non-@Nullable @Provides method");
      KaraListPresenter presenter =
          KaraModule.provideKaraListPresenter(scoreRepository, courseRepository, pagination);
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      KaraFragment_MembersInjector.injectPresenter(instance, presenter);
      KaraListAdapter adapter = KaraModule.provideKaraListAdapter();
      Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
      KaraFragment_MembersInjector.injectKaraListAdapter(instance, adapter);
      return instance;
    }
  }

  private final class KaraFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeKaraListFragment.KaraFragmentSubcomponent.Builder {
    private KaraFragment fragment;

    @Override
    public FragmentBuildersModule_ContributeKaraListFragment.KaraFragmentSubcomponent build() {
      // Fails with IllegalStateException if seedInstance was never called.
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

  private final class RushDetailFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeRushDetailFragment
          .RushDetailFragmentSubcomponent {
    private RushDetailFragmentSubcomponentImpl(RushDetailFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(RushDetailFragment fragment) {
      injectRushDetailFragment(fragment);
    }

    /**
     * The detail presenter takes only the score repository and no pagination. The adapter is
     * created only after the presenter has been checked and set.
     */
    private RushDetailFragment injectRushDetailFragment(RushDetailFragment instance) {
      RushDetailPresenter presenter =
          RushDetailModule.provideRushDetailPresenter(scoreRepositoryProvider.get());
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      RushDetailFragment_MembersInjector.injectPresenter(instance, presenter);
      RushDetailAdapter adapter = RushDetailModule.provideRushDetailAdapter();
      Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
      RushDetailFragment_MembersInjector.injectAdapter(instance, adapter);
      return instance;
    }
  }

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

  private final class RushFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeRushListFragment.RushFragmentSubcomponent {
    private RushFragmentSubcomponentImpl(RushFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(RushFragment fragment) {
      injectRushFragment(fragment);
    }

    /**
     * Same shape as the Kara injection: two repositories and a pagination from RushModule feed the
     * presenter, then the list adapter is set. A null from any RushModule method stops injection
     * at that step.
     */
    private RushFragment injectRushFragment(RushFragment instance) {
      ScoreRepository scoreRepository = scoreRepositoryProvider.get();
      CourseRepository courseRepository = courseRepositoryProvider.get();
      Pagination pagination = RushModule.providePagination();
      Preconditions.checkNotNull(pagination, "Cannot return null from a non-@Nullable @Provides method");
      RushListPresenter presenter =
          RushModule.provideRushListPresenter(scoreRepository, courseRepository, pagination);
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      RushFragment_MembersInjector.injectPresenter(instance, presenter);
      RushListAdapter adapter = RushModule.provideRushListAdapter();
      Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
      RushFragment_MembersInjector.injectRushListAdapter(instance, adapter);
      return instance;
    }
  }

  private final class RushFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeRushListFragment.RushFragmentSubcomponent.Builder {
    private RushFragment fragment;

    @Override
    public FragmentBuildersModule_ContributeRushListFragment.RushFragmentSubcomponent build() {
      if (fragment == null) {
        throw new IllegalStateException(RushFragment.class.getCanonicalName() + " must be set");
      }
      return new RushFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RushFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  private final class AlbumDetailFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeAlbumDetailFragment
          .AlbumDetailFragmentSubcomponent {
    private AlbumDetailFragmentSubcomponentImpl(AlbumDetailFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AlbumDetailFragment fragment) {
      injectAlbumDetailFragment(fragment);
    }

    /**
     * The presenter needs both the score and account repositories. The adapter is a
     * ScoreSinglesAdapter, the same type the category fragment receives, but here it comes from
     * AlbumDetailModule.
     */
    private AlbumDetailFragment injectAlbumDetailFragment(AlbumDetailFragment instance) {
      AlbumDetailPresenter presenter =
          AlbumDetailModule.provideAlbumDetailPresenter(
              scoreRepositoryProvider.get(), accountRepositoryProvider.get());
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      AlbumDetailFragment_MembersInjector.injectPresenter(instance, presenter);
      ScoreSinglesAdapter adapter = AlbumDetailModule.provideAlbumDetailAdapter();
      Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
      AlbumDetailFragment_MembersInjector.injectScoreSinglesAdapter(instance, adapter);
      return instance;
    }
  }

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

  private final class ScoreCategoryFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeScoreCategoryFragment
          .ScoreCategoryFragmentSubcomponent {
    private ScoreCategoryFragmentSubcomponentImpl(
        ScoreCategoryFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ScoreCategoryFragment fragment) {
      injectScoreCategoryFragment(fragment);
    }

    /**
     * Sets four members in this order: presenter, tag manager, albums adapter, singles adapter.
     * Each value is null-checked before it is set. If a module method returns null, injection
     * stops with a NullPointerException, and the members already set stay on the fragment.
     */
    private ScoreCategoryFragment injectScoreCategoryFragment(ScoreCategoryFragment instance) {
      ScoreRepository repository = scoreRepositoryProvider.get();
      Pagination pagination = ScoreCategoryModule.providePagination();
      Preconditions.checkNotNull(pagination, "Cannot return null from a non-@Nullable @Provides method");
      ScoreCategoryPresenter presenter =
          ScoreCategoryModule.provideScoreCategoryPresenter(repository, pagination);
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      ScoreCategoryFragment_MembersInjector.injectPresenter(instance, presenter);
      // The tag manager depends on no repository, so it is created only after the presenter has
      // been set.
      TagManager tagManager = ScoreCategoryModule.provideTagMgr();
      Preconditions.checkNotNull(tagManager, "Cannot return null from a non-@Nullable @Provides method");
      ScoreCategoryFragment_MembersInjector.injectTagManager(instance, tagManager);
      // Both adapters come from ScoreModule, not ScoreCategoryModule. Changing those ScoreModule
      // methods therefore changes what this fragment receives.
      AlbumsAdapter albumsAdapter = ScoreModule.provideAlbumsAdapter();
      Preconditions.checkNotNull(albumsAdapter, "Cannot return null from a non-@Nullable @Provides method");
      ScoreCategoryFragment_MembersInjector.injectAlbumsAdapter(instance, albumsAdapter);
      ScoreSinglesAdapter singlesAdapter = ScoreModule.provideScoreSinglesAdapter();
      Preconditions.checkNotNull(singlesAdapter, "Cannot return null from a non-@Nullable @Provides method");
      ScoreCategoryFragment_MembersInjector.injectScoreSinglesAdapter(instance, singlesAdapter);
      return instance;
    }
  }

  private final class ScoreCategoryFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeScoreCategoryFragment
          .ScoreCategoryFragmentSubcomponent.Builder {
    private ScoreCategoryFragment fragment;

    @Override
    public FragmentBuildersModule_ContributeScoreCategoryFragment
            .ScoreCategoryFragmentSubcomponent
        build() {
      if (fragment == null) {
        throw new IllegalStateException(
            ScoreCategoryFragment.class.getCanonicalName() + " must be set");
      }
      return new ScoreCategoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScoreCategoryFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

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
     * The presenter is built from the score repository alone, then the recommend adapter is set.
     * The module method is called provideScoreLibPresenter but returns a ScoreRecommendPresenter.
     */
    private ScoreRecommendFragment injectScoreRecommendFragment(ScoreRecommendFragment instance) {
      ScoreRecommendPresenter presenter =
          ScoreRecommendModule.provideScoreLibPresenter(scoreRepositoryProvider.get());
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      ScoreRecommendFragment_MembersInjector.injectPresenter(instance, presenter);
      RecommendAdapter adapter = ScoreRecommendModule.provideRecommendAdapter();
      Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
      ScoreRecommendFragment_MembersInjector.injectRecommendAdapter(instance, adapter);
      return instance;
    }
  }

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

  private final class ScoreLibFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeScoreLibFragment.ScoreLibFragmentSubcomponent {
    private ScoreLibFragmentSubcomponentImpl(ScoreLibFragmentSubcomponentBuilder builder) {}

    /**
     * Has no effect on the fragment, because ScoreLibFragment receives no members from this
     * subcomponent.
     */
    @Override
    public void inject(ScoreLibFragment fragment) {}
  }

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

  /**
   * Entry point for creating the component. The application is the only required input, and build
   * refuses to run without it.
   */
  private static final class Builder implements AppComponent.Builder {
    private PianoApplication application;

    @Override
    public AppComponent build() {
      // Reached when application(...) was never called. The component is not created in that case.
      if (application == null) {
        throw new IllegalStateException(PianoApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(PianoApplication application) {
      // Rejects null immediately, so a later build cannot see a half-set builder. Returns this so
      // calls can be chained.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
