package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.di.course.CourseIntegratedDetailModule;
import com.zenverio.smartpiano.di.course.CourseIntegratedModule;
import com.zenverio.smartpiano.di.course.CourseNoviceDetailModule;
import com.zenverio.smartpiano.di.course.CourseNoviceModule;
import com.zenverio.smartpiano.di.course.CourseSinglesModule;
import com.zenverio.smartpiano.di.course.CourseVideoModule;
import com.zenverio.smartpiano.di.my.AccountInfoModule;
import com.zenverio.smartpiano.di.orfeo.OrfeoModule;
import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.course.CourseIntegratedDetailPresenter;
import com.zenverio.smartpiano.mvp.course.CourseIntegratedPresenter;
import com.zenverio.smartpiano.mvp.course.CourseNoviceDetailPresenter;
import com.zenverio.smartpiano.mvp.course.CourseNovicePresenter;
import com.zenverio.smartpiano.mvp.course.CourseSinglesPresenter;
import com.zenverio.smartpiano.mvp.course.CourseVideoPresenter;
import com.zenverio.smartpiano.mvp.my.account.AccountPresenter;
import com.zenverio.smartpiano.mvp.orfeo.OrfeoPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.ui.course.integrated.CourseIntegratedAdapter;
import com.zenverio.smartpiano.ui.course.integrated.CourseIntegratedDetailFragment;
import com.zenverio.smartpiano.ui.course.integrated.CourseIntegratedDetailFragment_MembersInjector;
import com.zenverio.smartpiano.ui.course.integrated.CourseIntegratedFragment;
import com.zenverio.smartpiano.ui.course.integrated.CourseIntegratedFragment_MembersInjector;
import com.zenverio.smartpiano.ui.course.novice.CourseNoviceAdapter;
import com.zenverio.smartpiano.ui.course.novice.CourseNoviceDetailAdapter;
import com.zenverio.smartpiano.ui.course.novice.CourseNoviceDetailFragment;
import com.zenverio.smartpiano.ui.course.novice.CourseNoviceDetailFragment_MembersInjector;
import com.zenverio.smartpiano.ui.course.novice.tablet.CourseNoviceTabletFragment;
import com.zenverio.smartpiano.ui.course.novice.tablet.CourseNoviceTabletFragment_MembersInjector;
import com.zenverio.smartpiano.ui.course.singles.CourseSinglesAdapter;
import com.zenverio.smartpiano.ui.course.singles.CourseSinglesFragment;
import com.zenverio.smartpiano.ui.course.singles.CourseSinglesFragment_MembersInjector;
import com.zenverio.smartpiano.ui.course.video.CourseVideoAdapter;
import com.zenverio.smartpiano.ui.course.video.CourseVideoFragment;
import com.zenverio.smartpiano.ui.course.video.CourseVideoFragment_MembersInjector;
import com.zenverio.smartpiano.ui.mine.MyFragment;
import com.zenverio.smartpiano.ui.mine.MyFragment_MembersInjector;
import com.zenverio.smartpiano.ui.orfeo.OrfeoFragment;
import com.zenverio.smartpiano.ui.orfeo.OrfeoFragment_MembersInjector;
import com.zenverio.smartpiano.ui.orfeo.OrfeoGuideFragment;
import com.zenverio.smartpiano.ui.shop.ShopFragment;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component holding the repository providers shared by all the fragment subcomponents declared
 * below. Each subcomponent pairs a builder, which must be seeded with a non-null fragment before
 * build, with an implementation that injects members into the fragment passed to inject.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read when a subcomponent injects a fragment that needs account data, which is the account
   * screen and the integrated detail screen.
   */
  private Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Read by every subcomponent whose inject sets members, except the account screen.
   */
  private Provider<CourseRepository> courseRepositoryProvider;

  private Provider<FragmentBuildersModule_ContributeScoreLibFragment.ScoreLibFragmentSubcomponent.Builder>
      scoreLibFragmentSubcomponentBuilderProvider;

  /**
   * Each subcomponent is a non-static inner class so its inject methods can read the repository
   * providers of the enclosing component at the moment a fragment is injected.
   */
  private final class CourseNoviceTabletFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeCourseNoviceTabletFragment.CourseNoviceTabletFragmentSubcomponent {
    /**
     * The builder is not read. Injection works only on the fragment passed to inject.
     */
    private CourseNoviceTabletFragmentSubcomponentImpl(CourseNoviceTabletFragmentSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(CourseNoviceTabletFragment fragment) {
      injectCourseNoviceTabletFragment(fragment);
    }

    private CourseNoviceTabletFragment injectCourseNoviceTabletFragment(
        CourseNoviceTabletFragment instance) {
      // The repository comes from the enclosing component's provider, so that provider must be set
      // before any fragment is injected. Pagination, presenter and adapter are requested from the
      // module again on every inject call.
      CourseRepository repository = courseRepositoryProvider.get();
      // Pagination is obtained first because the presenter's provide method takes it as an
      // argument.
      Pagination pagination = Preconditions.checkNotNull(
          CourseNoviceModule.providePagination(),
          "Cannot return null from a non-@Nullable @Provides method");
      // If a provide method returns null, this throws a NullPointerException with the message, so
      // the fragment never receives a null presenter.
      CourseNovicePresenter presenter = Preconditions.checkNotNull(
          CourseNoviceModule.provideCourseNovicePresenter(repository, pagination),
          "Cannot return null from a non-@Nullable @Provides method");
      // The presenter is set before the adapter is requested. If the adapter's provide method
      // fails, the fragment is left with a presenter but no adapter.
      CourseNoviceTabletFragment_MembersInjector.injectPresenter(instance, presenter);
      CourseNoviceAdapter adapter = Preconditions.checkNotNull(
          CourseNoviceModule.provideCourseNoviceAdapter(),
          "Cannot return null from a non-@Nullable @Provides method");
      CourseNoviceTabletFragment_MembersInjector.injectAdapter(instance, adapter);
      return instance;
    }
  }

  /**
   * Builder for the singles screen. seedInstance must be called with a non-null fragment before
   * build.
   */
  private final class CourseSinglesFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeCourseSinglesFragment.CourseSinglesFragmentSubcomponent.Builder {
    private CourseSinglesFragment courseSinglesFragment;

    @Override
    public FragmentBuildersModule_ContributeCourseSinglesFragment.CourseSinglesFragmentSubcomponent build() {
      // build refuses to run until seedInstance has supplied a fragment. The exception names the
      // fragment class that is missing.
      if (courseSinglesFragment == null) {
        throw new IllegalStateException(
            CourseSinglesFragment.class.getCanonicalName() + " must be set");
      }
      return new CourseSinglesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseSinglesFragment instance) {
      // A null fragment is rejected here, so build sees null only when seedInstance was never
      // called.
      this.courseSinglesFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class CourseSinglesFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeCourseSinglesFragment.CourseSinglesFragmentSubcomponent {
    /**
     * The builder is not read, so the fragment seeded into it plays no part in injection.
     */
    private CourseSinglesFragmentSubcomponentImpl(CourseSinglesFragmentSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(CourseSinglesFragment fragment) {
      injectCourseSinglesFragment(fragment);
    }

    private CourseSinglesFragment injectCourseSinglesFragment(CourseSinglesFragment instance) {
      CourseRepository repository = courseRepositoryProvider.get();
      // Pagination is requested before the presenter, which takes it along with the repository.
      Pagination pagination = Preconditions.checkNotNull(
          CourseSinglesModule.providePagination(),
          "Cannot return null from a non-@Nullable @Provides method");
      CourseSinglesPresenter presenter = Preconditions.checkNotNull(
          CourseSinglesModule.provideCourseSinglesPresenter(repository, pagination),
          "Cannot return null from a non-@Nullable @Provides method");
      // The presenter is injected before the adapter is requested, the same order as the other
      // list screens.
      CourseSinglesFragment_MembersInjector.injectPresenter(instance, presenter);
      CourseSinglesAdapter adapter = Preconditions.checkNotNull(
          CourseSinglesModule.provideCourseSinglesAdapter(),
          "Cannot return null from a non-@Nullable @Provides method");
      CourseSinglesFragment_MembersInjector.injectAdapter(instance, adapter);
      return instance;
    }
  }

  /**
   * Builder for the integrated list screen. It has the same seed-before-build rule as the other
   * builders.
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
      CourseRepository repository = courseRepositoryProvider.get();
      // The integrated list uses its own module's pagination, presenter and adapter, and shares
      // nothing with the singles screen except the repository provider.
      Pagination pagination = Preconditions.checkNotNull(
          CourseIntegratedModule.providePagination(),
          "Cannot return null from a non-@Nullable @Provides method");
      CourseIntegratedPresenter presenter = Preconditions.checkNotNull(
          CourseIntegratedModule.provideCourseIntegratedPresenter(repository, pagination),
          "Cannot return null from a non-@Nullable @Provides method");
      CourseIntegratedFragment_MembersInjector.injectPresenter(instance, presenter);
      CourseIntegratedAdapter adapter = Preconditions.checkNotNull(
          CourseIntegratedModule.provideCourseIntegratedAdapter(),
          "Cannot return null from a non-@Nullable @Provides method");
      CourseIntegratedFragment_MembersInjector.injectAdapter(instance, adapter);
      return instance;
    }
  }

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
   * The integrated detail screen needs both repositories, unlike the other course screens.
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
      // Both repositories are fetched inline as arguments, the course repository before the
      // account repository. This presenter takes no pagination.
      CourseIntegratedDetailPresenter presenter = Preconditions.checkNotNull(
          CourseIntegratedDetailModule.provideCourseIntegratedDetailPresenter(
              courseRepositoryProvider.get(), accountRepositoryProvider.get()),
          "Cannot return null from a non-@Nullable @Provides method");
      CourseIntegratedDetailFragment_MembersInjector.injectPresenter(instance, presenter);
      // This fragment receives a CourseSinglesAdapter from the integrated detail module, through
      // its own injectCourseSinglesAdapter setter rather than an injectAdapter setter.
      CourseSinglesAdapter adapter = Preconditions.checkNotNull(
          CourseIntegratedDetailModule.provideCourseSinglesAdapter(),
          "Cannot return null from a non-@Nullable @Provides method");
      CourseIntegratedDetailFragment_MembersInjector.injectCourseSinglesAdapter(instance, adapter);
      return instance;
    }
  }

  private final class CourseNoviceDetailFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeCourseNoviceDetailFragment.CourseNoviceDetailFragmentSubcomponent.Builder {
    private CourseNoviceDetailFragment courseNoviceDetailFragment;

    @Override
    public FragmentBuildersModule_ContributeCourseNoviceDetailFragment.CourseNoviceDetailFragmentSubcomponent build() {
      if (courseNoviceDetailFragment == null) {
        throw new IllegalStateException(
            CourseNoviceDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new CourseNoviceDetailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseNoviceDetailFragment instance) {
      this.courseNoviceDetailFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class CourseNoviceDetailFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeCourseNoviceDetailFragment.CourseNoviceDetailFragmentSubcomponent {
    private CourseNoviceDetailFragmentSubcomponentImpl(CourseNoviceDetailFragmentSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(CourseNoviceDetailFragment fragment) {
      injectCourseNoviceDetailFragment(fragment);
    }

    private CourseNoviceDetailFragment injectCourseNoviceDetailFragment(
        CourseNoviceDetailFragment instance) {
      // The novice detail presenter is built from the course repository alone, with no pagination.
      CourseNoviceDetailPresenter presenter = Preconditions.checkNotNull(
          CourseNoviceDetailModule.provideCourseNoviceDetailPresenter(courseRepositoryProvider.get()),
          "Cannot return null from a non-@Nullable @Provides method");
      CourseNoviceDetailFragment_MembersInjector.injectPresenter(instance, presenter);
      // The detail adapter is requested after the presenter has been set on the fragment.
      CourseNoviceDetailAdapter adapter = Preconditions.checkNotNull(
          CourseNoviceDetailModule.provideCourseNoviceDetailAdapter(),
          "Cannot return null from a non-@Nullable @Provides method");
      CourseNoviceDetailFragment_MembersInjector.injectAdapter(instance, adapter);
      return instance;
    }
  }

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

  private final class CourseVideoFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeCourseVideoFragment.CourseVideoFragmentSubcomponent {
    private CourseVideoFragmentSubcomponentImpl(CourseVideoFragmentSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(CourseVideoFragment fragment) {
      injectCourseVideoFragment(fragment);
    }

    private CourseVideoFragment injectCourseVideoFragment(CourseVideoFragment instance) {
      CourseRepository repository = courseRepositoryProvider.get();
      // The video list follows the same order as the other list screens: pagination, then
      // presenter, then adapter.
      Pagination pagination = Preconditions.checkNotNull(
          CourseVideoModule.providePagination(),
          "Cannot return null from a non-@Nullable @Provides method");
      CourseVideoPresenter presenter = Preconditions.checkNotNull(
          CourseVideoModule.provideCourseVideoPresenter(repository, pagination),
          "Cannot return null from a non-@Nullable @Provides method");
      CourseVideoFragment_MembersInjector.injectPresenter(instance, presenter);
      CourseVideoAdapter adapter = Preconditions.checkNotNull(
          CourseVideoModule.provideCourseVideoAdapter(),
          "Cannot return null from a non-@Nullable @Provides method");
      CourseVideoFragment_MembersInjector.injectAdapter(instance, adapter);
      return instance;
    }
  }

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

  private final class OrfeoFragmentSubcomponentImpl
      implements FragmentBuildersModule_ConstributeOrfeoFragment.OrfeoFragmentSubcomponent {
    private OrfeoFragmentSubcomponentImpl(OrfeoFragmentSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(OrfeoFragment fragment) {
      injectOrfeoFragment(fragment);
    }

    private OrfeoFragment injectOrfeoFragment(OrfeoFragment instance) {
      // Only a presenter is injected here. OrfeoFragment receives no adapter.
      OrfeoPresenter presenter = Preconditions.checkNotNull(
          OrfeoModule.provideOrfeoPresenter(courseRepositoryProvider.get()),
          "Cannot return null from a non-@Nullable @Provides method");
      // The setter is injectOrfeoPresenter, not injectPresenter, so the fragment's field name
      // differs from the other screens.
      OrfeoFragment_MembersInjector.injectOrfeoPresenter(instance, presenter);
      return instance;
    }
  }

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

  private final class OrfeoGuideFragmentSubcomponentImpl
      implements FragmentBuildersModule_ConstributeOrfeoGuideFragment.OrfeoGuideFragmentSubcomponent {
    private OrfeoGuideFragmentSubcomponentImpl(OrfeoGuideFragmentSubcomponentBuilder builder) {
      
    }

    /**
     * Nothing is injected, so the fragment passed in is left unchanged.
     */
    @Override
    public void inject(OrfeoGuideFragment fragment) {
      
    }
  }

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

  private final class ShopFragmentSubcomponentImpl
      implements FragmentBuildersModule_ConstributeShopFragment.ShopFragmentSubcomponent {
    private ShopFragmentSubcomponentImpl(ShopFragmentSubcomponentBuilder builder) {
      
    }

    /**
     * Nothing is injected, so the fragment passed in is left unchanged.
     */
    @Override
    public void inject(ShopFragment fragment) {
      
    }
  }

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

  private final class MyFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeMyFragment.MyFragmentSubcomponent {
    private MyFragmentSubcomponentImpl(MyFragmentSubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(MyFragment fragment) {
      injectMyFragment(fragment);
    }

    private MyFragment injectMyFragment(MyFragment instance) {
      // The account screen's presenter is built from the account repository only. The course
      // repository provider is not touched.
      AccountPresenter presenter = Preconditions.checkNotNull(
          AccountInfoModule.provideAccountPresenter(accountRepositoryProvider.get()),
          "Cannot return null from a non-@Nullable @Provides method");
      // Only the presenter is set. MyFragment receives no adapter.
      MyFragment_MembersInjector.injectPresenter(instance, presenter);
      return instance;
    }
  }
}
