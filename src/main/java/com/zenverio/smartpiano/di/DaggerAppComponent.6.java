package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.di.my.AccountInfoModule;
import com.zenverio.smartpiano.di.my.FavoriteCollectionModule;
import com.zenverio.smartpiano.di.my.FavoriteSinglesModule;
import com.zenverio.smartpiano.di.my.MyRecordingModule;
import com.zenverio.smartpiano.di.my.PlayRecordModule;
import com.zenverio.smartpiano.di.my.PurchaseModule;
import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.my.MyRecordingPresenter;
import com.zenverio.smartpiano.mvp.my.PlayRecordPresenter;
import com.zenverio.smartpiano.mvp.my.account.AccountPresenter;
import com.zenverio.smartpiano.mvp.my.favorite.FavoriteCollectionPresenter;
import com.zenverio.smartpiano.mvp.my.favorite.FavoriteSinglesPresenter;
import com.zenverio.smartpiano.mvp.my.payment.PurchaseRecordPresenter;
import com.zenverio.smartpiano.mvp.my.unbindmobile.UnbindPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.ui.mine.MyFragment;
import com.zenverio.smartpiano.ui.mine.MyFragment_MembersInjector;
import com.zenverio.smartpiano.ui.mine.about.AboutFragment;
import com.zenverio.smartpiano.ui.mine.accountinfo.AccountInfoFragment;
import com.zenverio.smartpiano.ui.mine.accountinfo.AccountInfoFragment_MembersInjector;
import com.zenverio.smartpiano.ui.mine.accountinfo.NicknameFragment;
import com.zenverio.smartpiano.ui.mine.accountinfo.NicknameFragment_MembersInjector;
import com.zenverio.smartpiano.ui.mine.accountinfo.UnbindMobileFragment;
import com.zenverio.smartpiano.ui.mine.accountinfo.UnbindMobileFragment_MembersInjector;
import com.zenverio.smartpiano.ui.mine.favorite.FavoriteCollectionAdapter;
import com.zenverio.smartpiano.ui.mine.favorite.FavoriteCollectionFragment;
import com.zenverio.smartpiano.ui.mine.favorite.FavoriteCollectionFragment_MembersInjector;
import com.zenverio.smartpiano.ui.mine.favorite.FavoriteSinglesFragment;
import com.zenverio.smartpiano.ui.mine.favorite.FavoriteSinglesFragment_MembersInjector;
import com.zenverio.smartpiano.ui.mine.favorite.MyFavoriteFragment;
import com.zenverio.smartpiano.ui.mine.payment.MyPurchaseAdapter;
import com.zenverio.smartpiano.ui.mine.payment.MyPurchaseFragment;
import com.zenverio.smartpiano.ui.mine.payment.MyPurchaseFragment_MembersInjector;
import com.zenverio.smartpiano.ui.mine.playrecord.PlayRecordAdapter;
import com.zenverio.smartpiano.ui.mine.playrecord.PlayRecordFragment;
import com.zenverio.smartpiano.ui.mine.playrecord.PlayRecordFragment_MembersInjector;
import com.zenverio.smartpiano.ui.mine.recording.MyRecordingAdapter;
import com.zenverio.smartpiano.ui.mine.recording.MyRecordingFragment;
import com.zenverio.smartpiano.ui.mine.recording.MyRecordingFragment_MembersInjector;
import com.zenverio.smartpiano.ui.search.SimpleSinglesAdapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that wires the "mine" screens. Each fragment type has its own subcomponent, created
 * through a builder seeded with that fragment. Every inject call builds new presenters and
 * adapters from static module methods. Only the account repository comes from a provider held
 * here.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<FragmentBuildersModule_ContributeScoreLibFragment.ScoreLibFragmentSubcomponent.Builder>
      scoreLibFragmentSubcomponentBuilderProvider;

  /**
   * Every injection below calls get() on this provider, once per injection. Whether fragments end
   * up sharing one repository instance depends on how this provider is bound.
   */
  private Provider<AccountRepository> accountRepositoryProvider;

  private final class MyRecordingFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeMyRecordingFragment.MyRecordingFragmentSubcomponent {
    private MyRecordingFragmentSubcomponentImpl(MyRecordingFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(MyRecordingFragment fragment) {
      injectMyRecordingFragment(fragment);
    }

    /**
     * The presenter is set before the adapter. If the adapter check fails, the fragment is left
     * with a presenter but no adapter.
     */
    private MyRecordingFragment injectMyRecordingFragment(MyRecordingFragment instance) {
      MyRecordingPresenter presenter = MyRecordingModule.provideMyRecordingPresenter(accountRepositoryProvider.get());
      // Fails with a NullPointerException if the module method returns null. The fragment has not
      // been touched yet at this point.
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      MyRecordingFragment_MembersInjector.injectPresenter(instance, presenter);
      MyRecordingAdapter adapter = MyRecordingModule.provideMyRecordingAdapter();
      Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
      MyRecordingFragment_MembersInjector.injectAdapter(instance, adapter);
      return instance;
    }
  }

  /**
   * Builder used once per fragment. seedInstance must be called before build.
   */
  private final class MyRecordingFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyRecordingFragment.MyRecordingFragmentSubcomponent.Builder {
    private MyRecordingFragment myRecordingFragment;

    @Override
    public void seedInstance(MyRecordingFragment fragment) {
      // A null fragment fails here with a NullPointerException, rather than surfacing later in
      // build.
      Preconditions.checkNotNull(fragment);
      this.myRecordingFragment = fragment;
    }

    @Override
    public FragmentBuildersModule_ContributeMyRecordingFragment.MyRecordingFragmentSubcomponent build() {
      // build without a prior seedInstance is rejected. The stored fragment is only checked here
      // and is not read by the subcomponent, which gets the fragment again through inject.
      if (myRecordingFragment == null) {
        throw new IllegalStateException(MyRecordingFragment.class.getCanonicalName() + " must be set");
      }
      return new MyRecordingFragmentSubcomponentImpl(this);
    }
  }

  private final class PlayRecordFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributePlayRecordFragment.PlayRecordFragmentSubcomponent {
    private PlayRecordFragmentSubcomponentImpl(PlayRecordFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(PlayRecordFragment fragment) {
      injectPlayRecordFragment(fragment);
    }

    /**
     * Same order as the recording screen. A null adapter leaves the presenter already injected.
     */
    private PlayRecordFragment injectPlayRecordFragment(PlayRecordFragment instance) {
      // The module method returns a PlayRecordPresenter despite its name. It takes only the
      // repository, with no Pagination.
      PlayRecordPresenter presenter = PlayRecordModule.providePurchaseRecordPresenter(accountRepositoryProvider.get());
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      PlayRecordFragment_MembersInjector.injectPresenter(instance, presenter);
      PlayRecordAdapter adapter = PlayRecordModule.providePlayRecordAdapter();
      Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
      PlayRecordFragment_MembersInjector.injectAdapter(instance, adapter);
      return instance;
    }
  }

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

  private final class MyPurchaseFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeMyPurchaseFragment.MyPurchaseFragmentSubcomponent {
    private MyPurchaseFragmentSubcomponentImpl(MyPurchaseFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(MyPurchaseFragment fragment) {
      injectMyPurchaseFragment(fragment);
    }

    /**
     * The repository is fetched first, so get() runs even if the pagination check then fails.
     */
    private MyPurchaseFragment injectMyPurchaseFragment(MyPurchaseFragment instance) {
      AccountRepository repository = accountRepositoryProvider.get();
      // A new Pagination is requested on every injection. Paging state is therefore never carried
      // over between two injections of this fragment.
      Pagination pagination = PurchaseModule.providePagination();
      Preconditions.checkNotNull(pagination, "Cannot return null from a non-@Nullable @Provides method");
      // The presenter needs the Pagination, so the Pagination must be created and null-checked
      // before this call.
      PurchaseRecordPresenter presenter = PurchaseModule.providePurchaseRecordPresenter(repository, pagination);
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      MyPurchaseFragment_MembersInjector.injectPresenter(instance, presenter);
      // The adapter is created independently of the presenter. The two are linked only through the
      // fragment.
      MyPurchaseAdapter adapter = PurchaseModule.providePurchaseAdapter();
      Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
      MyPurchaseFragment_MembersInjector.injectAdapter(instance, adapter);
      return instance;
    }
  }

  private final class MyPurchaseFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMyPurchaseFragment.MyPurchaseFragmentSubcomponent.Builder {
    private MyPurchaseFragment myPurchaseFragment;

    @Override
    public void seedInstance(MyPurchaseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.myPurchaseFragment = fragment;
    }

    @Override
    public FragmentBuildersModule_ContributeMyPurchaseFragment.MyPurchaseFragmentSubcomponent build() {
      if (myPurchaseFragment == null) {
        throw new IllegalStateException(MyPurchaseFragment.class.getCanonicalName() + " must be set");
      }
      return new MyPurchaseFragmentSubcomponentImpl(this);
    }
  }

  private final class FavoriteCollectionFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeFavoriteCollectionFragmen.FavoriteCollectionFragmentSubcomponent {
    private FavoriteCollectionFragmentSubcomponentImpl(FavoriteCollectionFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(FavoriteCollectionFragment fragment) {
      injectFavoriteCollectionFragment(fragment);
    }

    /**
     * Same repository, then Pagination, then presenter order as the purchase screen. The adapter
     * comes last, so a null adapter leaves the presenter set.
     */
    private FavoriteCollectionFragment injectFavoriteCollectionFragment(FavoriteCollectionFragment instance) {
      AccountRepository repository = accountRepositoryProvider.get();
      // A fresh Pagination for each injection, not shared with the singles or purchase screens.
      Pagination pagination = FavoriteCollectionModule.providePagination();
      Preconditions.checkNotNull(pagination, "Cannot return null from a non-@Nullable @Provides method");
      FavoriteCollectionPresenter presenter = FavoriteCollectionModule.provideCollectionPresenter(repository, pagination);
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      FavoriteCollectionFragment_MembersInjector.injectPresenter(instance, presenter);
      FavoriteCollectionAdapter adapter = FavoriteCollectionModule.provideFavoriteCollectionAdapter();
      Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
      FavoriteCollectionFragment_MembersInjector.injectAdapter(instance, adapter);
      return instance;
    }
  }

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

  private final class FavoriteSinglesFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeFavoriteSinglesFragmen.FavoriteSinglesFragmentSubcomponent {
    private FavoriteSinglesFragmentSubcomponentImpl(FavoriteSinglesFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(FavoriteSinglesFragment fragment) {
      injectFavoriteSinglesFragment(fragment);
    }

    /**
     * Repository and Pagination are fetched before the presenter that needs them. The adapter is
     * injected last.
     */
    private FavoriteSinglesFragment injectFavoriteSinglesFragment(FavoriteSinglesFragment instance) {
      AccountRepository repository = accountRepositoryProvider.get();
      Pagination pagination = FavoriteSinglesModule.providePagination();
      Preconditions.checkNotNull(pagination, "Cannot return null from a non-@Nullable @Provides method");
      FavoriteSinglesPresenter presenter = FavoriteSinglesModule.provideSinglesPresenter(repository, pagination);
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      FavoriteSinglesFragment_MembersInjector.injectPresenter(instance, presenter);
      // This screen's adapter type lives in the search package. The module still supplies a new
      // one per injection.
      SimpleSinglesAdapter adapter = FavoriteSinglesModule.provideSimpleSinglesAdapter();
      Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
      FavoriteSinglesFragment_MembersInjector.injectAdapter(instance, adapter);
      return instance;
    }
  }

  private final class FavoriteSinglesFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeFavoriteSinglesFragmen.FavoriteSinglesFragmentSubcomponent.Builder {
    private FavoriteSinglesFragment favoriteSinglesFragment;

    @Override
    public void seedInstance(FavoriteSinglesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.favoriteSinglesFragment = fragment;
    }

    @Override
    public FragmentBuildersModule_ContributeFavoriteSinglesFragmen.FavoriteSinglesFragmentSubcomponent build() {
      if (favoriteSinglesFragment == null) {
        throw new IllegalStateException(FavoriteSinglesFragment.class.getCanonicalName() + " must be set");
      }
      return new FavoriteSinglesFragmentSubcomponentImpl(this);
    }
  }

  private final class MyFavoriteFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeMyFavoriteFragment.MyFavoriteFragmentSubcomponent {
    private MyFavoriteFragmentSubcomponentImpl(MyFavoriteFragmentSubcomponentBuilder builder) {}

    /**
     * Nothing is injected here. The call only completes the subcomponent contract, and the
     * fragment gets no fields from this component.
     */
    @Override
    public void inject(MyFavoriteFragment fragment) {
    }
  }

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

  private final class AboutFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent {
    private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {}

    /**
     * Nothing is injected into this fragment. The method exists only to satisfy the subcomponent
     * interface.
     */
    @Override
    public void inject(AboutFragment fragment) {
    }
  }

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

  private final class MyFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeMyFragment.MyFragmentSubcomponent {
    private MyFragmentSubcomponentImpl(MyFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(MyFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * provideAccountPresenter is called anew on each injection. This fragment, the account info
     * screen and the nickname screen each receive their own call's result.
     */
    private MyFragment injectMembers(MyFragment instance) {
      AccountPresenter presenter = AccountInfoModule.provideAccountPresenter(accountRepositoryProvider.get());
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      MyFragment_MembersInjector.injectPresenter(instance, presenter);
      return instance;
    }
  }

  private final class AccountInfoFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeAccountInfoFragment.AccountInfoFragmentSubcomponent {
    private AccountInfoFragmentSubcomponentImpl(AccountInfoFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AccountInfoFragment fragment) {
      injectAccountInfoFragment(fragment);
    }

    /**
     * Uses the same module method as the main "mine" screen, each time with the repository from a
     * fresh get() call.
     */
    private AccountInfoFragment injectAccountInfoFragment(AccountInfoFragment instance) {
      AccountPresenter presenter = AccountInfoModule.provideAccountPresenter(accountRepositoryProvider.get());
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      AccountInfoFragment_MembersInjector.injectPresenter(instance, presenter);
      return instance;
    }
  }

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

  private final class NicknameFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeNicknameFragment.NicknameFragmentSubcomponent {
    private NicknameFragmentSubcomponentImpl(NicknameFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(NicknameFragment fragment) {
      injectNicknameFragment(fragment);
    }

    /**
     * Reuses AccountInfoModule for its presenter. No adapter is set on this screen.
     */
    private NicknameFragment injectNicknameFragment(NicknameFragment instance) {
      AccountPresenter presenter = AccountInfoModule.provideAccountPresenter(accountRepositoryProvider.get());
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      NicknameFragment_MembersInjector.injectPresenter(instance, presenter);
      return instance;
    }
  }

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

  private final class UnbindMobileFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeUnbindMobileFragment.UnbindMobileFragmentSubcomponent {
    private UnbindMobileFragmentSubcomponentImpl(UnbindMobileFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(UnbindMobileFragment fragment) {
      injectUnbindMobileFragment(fragment);
    }

    /**
     * The only screen here that takes an UnbindPresenter. It comes from AccountInfoModule, built
     * from the repository.
     */
    private UnbindMobileFragment injectUnbindMobileFragment(UnbindMobileFragment instance) {
      // A null presenter stops injection before any field of the fragment is set.
      UnbindPresenter presenter = AccountInfoModule.provideUnbindPresenter(accountRepositoryProvider.get());
      Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
      UnbindMobileFragment_MembersInjector.injectPresenter(instance, presenter);
      return instance;
    }
  }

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
}
