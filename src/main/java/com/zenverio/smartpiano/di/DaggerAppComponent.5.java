package com.zenverio.smartpiano.di;

import dagger.internal.Preconditions;
import com.zenverio.smartpiano.di.my.AccountInfoModule;
import com.zenverio.smartpiano.di.my.LiteAdjustModule;
import com.zenverio.smartpiano.di.my.LiteSensibilityModule;
import com.zenverio.smartpiano.di.my.MyBluetoothModule;
import com.zenverio.smartpiano.di.search.SearchInitModule;
import com.zenverio.smartpiano.di.search.SearchResultModule;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.ui.login.bindmobile.BindMobileTabletFragment;
import com.zenverio.smartpiano.ui.login.bindmobile.BindMobileTabletFragment_MembersInjector;
import com.zenverio.smartpiano.ui.login.bindwechat.BindWechatFragment;
import com.zenverio.smartpiano.ui.login.bindwechat.BindWechatFragment_MembersInjector;
import com.zenverio.smartpiano.ui.mine.bluetooth.MyBluetoothFragment;
import com.zenverio.smartpiano.ui.mine.bluetooth.MyBluetoothFragment_MembersInjector;
import com.zenverio.smartpiano.ui.mine.litesetting.LiteAdjustFragment;
import com.zenverio.smartpiano.ui.mine.litesetting.LiteAdjustFragment_MembersInjector;
import com.zenverio.smartpiano.ui.mine.litesetting.LiteSensibilityFragment;
import com.zenverio.smartpiano.ui.mine.litesetting.LiteSensibilityFragment_MembersInjector;
import com.zenverio.smartpiano.ui.mine.litesetting.LiteSettingFragment;
import com.zenverio.smartpiano.ui.search.SearchCollectionFragment;
import com.zenverio.smartpiano.ui.search.SearchCollectionFragment_MembersInjector;
import com.zenverio.smartpiano.ui.search.SearchFragment;
import com.zenverio.smartpiano.ui.search.SearchInitFragment;
import com.zenverio.smartpiano.ui.search.SearchInitFragment_MembersInjector;
import com.zenverio.smartpiano.ui.search.SearchResultFragment;
import com.zenverio.smartpiano.ui.search.SearchSinglesFragment;
import com.zenverio.smartpiano.ui.search.SearchSinglesFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Each supported fragment has a builder and a subcomponent. The builder insists on a seeded
 * fragment, and the subcomponent fills the fragment's fields when inject is called.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read on each injection by the collection, singles and init search subcomponents.
   */
  private Provider<ScoreRepository> scoreRepositoryProvider;

  /**
   * Read on each injection by the WeChat and mobile binding subcomponents.
   */
  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<FragmentBuildersModule_ContributeScoreLibFragment.ScoreLibFragmentSubcomponent.Builder>
      scoreLibFragmentSubcomponentBuilderProvider;

  /**
   * A non-static inner class, so it can reach the enclosing component's repository providers
   * through DaggerAppComponent.this.
   */
  private final class SearchCollectionFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSearchCollectionFragment
          .SearchCollectionFragmentSubcomponent {
    private SearchCollectionFragmentSubcomponentImpl(
        SearchCollectionFragmentSubcomponentBuilder builder) {}

    /**
     * Returns the same instance it was given. inject ignores the return value.
     */
    private SearchCollectionFragment injectSearchCollectionFragment(
        SearchCollectionFragment instance) {
      // providePagination is called again on every inject call, and its result is null-checked
      // before the presenter is built. A null from either module method throws
      // NullPointerException, and the fragment is then left with neither presenter nor adapter.
      SearchCollectionFragment_MembersInjector.injectPresenter(
          instance,
          Preconditions.checkNotNull(
              SearchResultModule.provideSearchCollectionPresenter(
                  DaggerAppComponent.this.scoreRepositoryProvider.get(),
                  Preconditions.checkNotNull(
                      SearchResultModule.providePagination(),
                      "Cannot return null from a non-@Nullable @Provides method")),
              "Cannot return null from a non-@Nullable @Provides method"));
      // The adapter is set only after the presenter step succeeded. If presenter provisioning
      // throws, this call never runs.
      SearchCollectionFragment_MembersInjector.injectAdapter(
          instance,
          Preconditions.checkNotNull(
              SearchResultModule.provideCollectionAdapter(),
              "Cannot return null from a non-@Nullable @Provides method"));
      return instance;
    }

    @Override
    public void inject(SearchCollectionFragment searchCollectionFragment) {
      injectSearchCollectionFragment(searchCollectionFragment);
    }
  }

  /**
   * seedInstance must be called with a non-null fragment before build, or build throws.
   */
  private final class SearchCollectionFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeSearchCollectionFragment
          .SearchCollectionFragmentSubcomponent.Builder {
    private SearchCollectionFragment searchCollectionFragment;

    @Override
    public FragmentBuildersModule_ContributeSearchCollectionFragment
            .SearchCollectionFragmentSubcomponent
        build() {
      // Stops build() from running without a prior seedInstance. The message is the canonical
      // class name followed by " must be set".
      if (searchCollectionFragment == null) {
        throw new IllegalStateException(
            SearchCollectionFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchCollectionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchCollectionFragment searchCollectionFragment) {
      // A null fragment fails here with NullPointerException instead of at build(). A second call
      // replaces the earlier fragment.
      this.searchCollectionFragment =
          Preconditions.checkNotNull(searchCollectionFragment);
    }
  }

  /**
   * Mirrors the collection subcomponent but uses the singles presenter and the simple singles
   * adapter.
   */
  private final class SearchSinglesFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSearchSinglesFragment
          .SearchSinglesFragmentSubcomponent {
    private SearchSinglesFragmentSubcomponentImpl(
        SearchSinglesFragmentSubcomponentBuilder builder) {}

    private SearchSinglesFragment injectSearchSinglesFragment(SearchSinglesFragment instance) {
      // As with the collection fragment, each injection makes its own providePagination call and
      // its own scoreRepositoryProvider.get() call. Whether that returns a shared repository
      // depends on how the provider is scoped.
      SearchSinglesFragment_MembersInjector.injectPresenter(
          instance,
          Preconditions.checkNotNull(
              SearchResultModule.provideSearchSinglesPresenter(
                  DaggerAppComponent.this.scoreRepositoryProvider.get(),
                  Preconditions.checkNotNull(
                      SearchResultModule.providePagination(),
                      "Cannot return null from a non-@Nullable @Provides method")),
              "Cannot return null from a non-@Nullable @Provides method"));
      // Runs only after the presenter was injected, so a failing presenter leaves the adapter
      // unset too.
      SearchSinglesFragment_MembersInjector.injectAdapter(
          instance,
          Preconditions.checkNotNull(
              SearchResultModule.provideSimpleSinglesAdapter(),
              "Cannot return null from a non-@Nullable @Provides method"));
      return instance;
    }

    @Override
    public void inject(SearchSinglesFragment searchSinglesFragment) {
      injectSearchSinglesFragment(searchSinglesFragment);
    }
  }

  /**
   * build() throws IllegalStateException until seedInstance has stored a non-null fragment.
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
      // Null is rejected immediately with NullPointerException.
      this.searchSinglesFragment = Preconditions.checkNotNull(searchSinglesFragment);
    }
  }

  private final class SearchResultFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSearchResultFragment
          .SearchResultFragmentSubcomponent {
    private SearchResultFragmentSubcomponentImpl(
        SearchResultFragmentSubcomponentBuilder builder) {}

    /**
     * inject returns without touching the fragment, yet the builder still requires a seeded
     * instance before build succeeds.
     */
    @Override
    public void inject(SearchResultFragment searchResultFragment) {}
  }

  private final class SearchResultFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent
          .Builder {
    private SearchResultFragment searchResultFragment;

    @Override
    public FragmentBuildersModule_ContributeSearchResultFragment.SearchResultFragmentSubcomponent
        build() {
      // Same guard as the other builders: build() without seedInstance throws
      // IllegalStateException.
      if (searchResultFragment == null) {
        throw new IllegalStateException(
            SearchResultFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchResultFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchResultFragment searchResultFragment) {
      // Null is rejected here with NullPointerException, before build() is reached.
      this.searchResultFragment = Preconditions.checkNotNull(searchResultFragment);
    }
  }

  private final class SearchInitFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSearchInitFragment
          .SearchInitFragmentSubcomponent {
    private SearchInitFragmentSubcomponentImpl(SearchInitFragmentSubcomponentBuilder builder) {}

    private SearchInitFragment injectSearchInitFragment(SearchInitFragment instance) {
      // The init presenter takes only the score repository; no pagination is provided here, unlike
      // the result-list fragments.
      SearchInitFragment_MembersInjector.injectPresenter(
          instance,
          Preconditions.checkNotNull(
              SearchInitModule.provideSearchInitPresenter(
                  DaggerAppComponent.this.scoreRepositoryProvider.get()),
              "Cannot return null from a non-@Nullable @Provides method"));
      // Set only after the presenter was provided and null-checked.
      SearchInitFragment_MembersInjector.injectAdapter(
          instance,
          Preconditions.checkNotNull(
              SearchInitModule.provideSearchInitAdapter(),
              "Cannot return null from a non-@Nullable @Provides method"));
      return instance;
    }

    @Override
    public void inject(SearchInitFragment searchInitFragment) {
      injectSearchInitFragment(searchInitFragment);
    }
  }

  /**
   * Same seed-before-build rule as the other builders.
   */
  private final class SearchInitFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeSearchInitFragment.SearchInitFragmentSubcomponent
          .Builder {
    private SearchInitFragment searchInitFragment;

    @Override
    public FragmentBuildersModule_ContributeSearchInitFragment.SearchInitFragmentSubcomponent
        build() {
      if (searchInitFragment == null) {
        throw new IllegalStateException(SearchInitFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchInitFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchInitFragment searchInitFragment) {
      this.searchInitFragment = Preconditions.checkNotNull(searchInitFragment);
    }
  }

  private final class SearchFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent {
    private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {}

    /**
     * inject leaves SearchFragment unchanged. Only the builder's seed check applies.
     */
    @Override
    public void inject(SearchFragment searchFragment) {}
  }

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
   * Injects only a presenter; there is no adapter for this fragment.
   */
  private final class LiteSensibilityFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeLiteSensibilityFragment
          .LiteSensibilityFragmentSubcomponent {
    private LiteSensibilityFragmentSubcomponentImpl(
        LiteSensibilityFragmentSubcomponentBuilder builder) {}

    private LiteSensibilityFragment injectLiteSensibilityFragment(
        LiteSensibilityFragment instance) {
      // The presenter comes from a module method without arguments, so this fragment uses none of
      // the component's repository providers.
      LiteSensibilityFragment_MembersInjector.injectPresenter(
          instance,
          Preconditions.checkNotNull(
              LiteSensibilityModule.provideLiteSettingPresenter(),
              "Cannot return null from a non-@Nullable @Provides method"));
      return instance;
    }

    @Override
    public void inject(LiteSensibilityFragment liteSensibilityFragment) {
      injectLiteSensibilityFragment(liteSensibilityFragment);
    }
  }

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
   * Injects only a presenter; there is no adapter for this fragment.
   */
  private final class LiteAdjustFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeLiteAdjustFragment.LiteAdjustFragmentSubcomponent {
    private LiteAdjustFragmentSubcomponentImpl(LiteAdjustFragmentSubcomponentBuilder builder) {}

    private LiteAdjustFragment injectLiteAdjustFragment(LiteAdjustFragment instance) {
      // Like the sensibility fragment, this presenter needs no repository. Its module method takes
      // no arguments.
      LiteAdjustFragment_MembersInjector.injectPresenter(
          instance,
          Preconditions.checkNotNull(
              LiteAdjustModule.provideLiteSettingPresenter(),
              "Cannot return null from a non-@Nullable @Provides method"));
      return instance;
    }

    @Override
    public void inject(LiteAdjustFragment liteAdjustFragment) {
      injectLiteAdjustFragment(liteAdjustFragment);
    }
  }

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

  private final class LiteSettingFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeLiteSettingFragment
          .LiteSettingFragmentSubcomponent {
    private LiteSettingFragmentSubcomponentImpl(LiteSettingFragmentSubcomponentBuilder builder) {}

    /**
     * inject leaves LiteSettingFragment unchanged. Only the builder's seed check applies.
     */
    @Override
    public void inject(LiteSettingFragment liteSettingFragment) {}
  }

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

  private final class MyBluetoothFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeMyBluetoothFragment
          .MyBluetoothFragmentSubcomponent {
    private MyBluetoothFragmentSubcomponentImpl(MyBluetoothFragmentSubcomponentBuilder builder) {}

    private MyBluetoothFragment injectMyBluetoothFragment(MyBluetoothFragment instance) {
      // Both Bluetooth dependencies come from module methods without arguments. A null presenter
      // throws before the adapter is set.
      MyBluetoothFragment_MembersInjector.injectPresenter(
          instance,
          Preconditions.checkNotNull(
              MyBluetoothModule.provideMyBluetoothPresenter(),
              "Cannot return null from a non-@Nullable @Provides method"));
      MyBluetoothFragment_MembersInjector.injectAdapter(
          instance,
          Preconditions.checkNotNull(
              MyBluetoothModule.provideMyBluetoothAdapter(),
              "Cannot return null from a non-@Nullable @Provides method"));
      return instance;
    }

    @Override
    public void inject(MyBluetoothFragment myBluetoothFragment) {
      injectMyBluetoothFragment(myBluetoothFragment);
    }
  }

  private final class MyBluetoothFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeMyBluetoothFragment.MyBluetoothFragmentSubcomponent
          .Builder {
    private MyBluetoothFragment myBluetoothFragment;

    @Override
    public FragmentBuildersModule_ContributeMyBluetoothFragment.MyBluetoothFragmentSubcomponent
        build() {
      if (myBluetoothFragment == null) {
        throw new IllegalStateException(MyBluetoothFragment.class.getCanonicalName() + " must be set");
      }
      return new MyBluetoothFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyBluetoothFragment myBluetoothFragment) {
      this.myBluetoothFragment = Preconditions.checkNotNull(myBluetoothFragment);
    }
  }

  /**
   * Injects only a presenter, built from the account repository.
   */
  private final class BindWechatFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeBindWechatFragment
          .BindWechatFragmentSubcomponent {
    private BindWechatFragmentSubcomponentImpl(BindWechatFragmentSubcomponentBuilder builder) {}

    private BindWechatFragment injectBindWechatFragment(BindWechatFragment instance) {
      // The account repository is fetched from accountRepositoryProvider at injection time, not
      // when the subcomponent is built.
      BindWechatFragment_MembersInjector.injectPresenter(
          instance,
          Preconditions.checkNotNull(
              AccountInfoModule.provideBindWechatPresenter(
                  DaggerAppComponent.this.accountRepositoryProvider.get()),
              "Cannot return null from a non-@Nullable @Provides method"));
      return instance;
    }

    @Override
    public void inject(BindWechatFragment bindWechatFragment) {
      injectBindWechatFragment(bindWechatFragment);
    }
  }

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
   * Injects only a presenter, built from the account repository through provideBindPresenter.
   */
  private final class BindMobileTabletFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeBindMobileTabletFragment
          .BindMobileTabletFragmentSubcomponent {
    private BindMobileTabletFragmentSubcomponentImpl(
        BindMobileTabletFragmentSubcomponentBuilder builder) {}

    private BindMobileTabletFragment injectBindMobileTabletFragment(
        BindMobileTabletFragment instance) {
      // Shares accountRepositoryProvider with BindWechatFragment. Whether both fragments see one
      // repository instance depends on that provider's scoping.
      BindMobileTabletFragment_MembersInjector.injectPresenter(
          instance,
          Preconditions.checkNotNull(
              AccountInfoModule.provideBindPresenter(
                  DaggerAppComponent.this.accountRepositoryProvider.get()),
              "Cannot return null from a non-@Nullable @Provides method"));
      return instance;
    }

    @Override
    public void inject(BindMobileTabletFragment bindMobileTabletFragment) {
      injectBindMobileTabletFragment(bindMobileTabletFragment);
    }
  }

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
}
