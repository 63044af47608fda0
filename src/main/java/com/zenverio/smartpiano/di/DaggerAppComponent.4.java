package com.zenverio.smartpiano.di;
import com.zenverio.smartpiano.di.loading.LoadingModule;
import com.zenverio.smartpiano.di.login.LoginModule;
import com.zenverio.smartpiano.di.my.UnregisterModule;
import com.zenverio.smartpiano.di.video.VideoPlayModule;
import com.zenverio.smartpiano.mvp.common.LoadingPresenter;
import com.zenverio.smartpiano.mvp.my.bindmobile.BindPresenter;
import com.zenverio.smartpiano.mvp.my.login.LoginPresenter;
import com.zenverio.smartpiano.mvp.my.unregister.UnregisterUserPresenter;
import com.zenverio.smartpiano.mvp.video.VideoPlayPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.timbresettings.CascadingTimbreFragment;
import com.zenverio.smartpiano.timbresettings.DivideCascadingTimbreFragment;
import com.zenverio.smartpiano.timbresettings.DivideTimbreFragment;
import com.zenverio.smartpiano.timbresettings.KeyboardExtendFragment;
import com.zenverio.smartpiano.timbresettings.SingleTimbreFragment;
import com.zenverio.smartpiano.timbresettings.SoundEffectSettingsFragment;
import com.zenverio.smartpiano.timbresettings.TwoPianosFragment;
import com.zenverio.smartpiano.timbresettings.singletimbre.TimbresListFragment;
import com.zenverio.smartpiano.ui.common.LoadingFragment;
import com.zenverio.smartpiano.ui.common.LoadingFragment_MembersInjector;
import com.zenverio.smartpiano.ui.login.LoginFragment;
import com.zenverio.smartpiano.ui.login.LoginFragment_MembersInjector;
import com.zenverio.smartpiano.ui.login.bindmobile.BindMobileFragment;
import com.zenverio.smartpiano.ui.login.bindmobile.BindMobileFragment_MembersInjector;
import com.zenverio.smartpiano.ui.mine.settings.UserSettingsFragment;
import com.zenverio.smartpiano.ui.mine.unregister.UnregisterFragment;
import com.zenverio.smartpiano.ui.mine.unregister.UnregisterFragment_MembersInjector;
import com.zenverio.smartpiano.ui.video.VideoPlayFragment;
import com.zenverio.smartpiano.ui.video.VideoPlayFragment_MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root implementation of AppComponent. It holds the repository providers that every fragment
 * subcomponent below reads from. The subcomponent and builder classes are inner (non-static)
 * classes so they can reach these fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by the unregister, video-play, bind-mobile and login subcomponents each time one of them
   * injects a presenter.
   */
  private Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Read only by the loading subcomponent.
   */
  private Provider<ScoreRepository> scoreRepositoryProvider;

  private Provider<FragmentBuildersModule_ContributeScoreLibFragment.ScoreLibFragmentSubcomponent.Builder> scoreLibFragmentSubcomponentBuilderProvider;

  /**
   * Subcomponent for one UnregisterFragment. It keeps no state of its own, and everything it
   * injects comes from the enclosing component's providers.
   */
  private final class UnregisterFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeUnregisterFragment.UnregisterFragmentSubcomponent {
    /**
     * The builder is accepted but not read, because building the presenter does not need the
     * seeded fragment.
     */
    private UnregisterFragmentSubcomponentImpl(UnregisterFragmentSubcomponentBuilder builder) {}

    /**
     * Sets the presenter and hands back the same instance it was given.
     */
    private UnregisterFragment injectUnregisterFragment(UnregisterFragment instance) {

      // A new presenter is made on every inject call, so two fragments injected this way never
      // share one. checkNotNull turns a null from the module method into a NullPointerException
      // with this message at injection time, instead of leaving the field null to fail later.
      UnregisterFragment_MembersInjector.injectPresenter(
          instance,
          (UnregisterUserPresenter)
              Preconditions.checkNotNull(
                  UnregisterModule.provideUnregisterUserPresenter(
                      accountRepositoryProvider.get()),
                  "Cannot return null from a non-@Nullable @Provides method"));

      return instance;
    }

    @Override
    public void inject(UnregisterFragment fragment) {

      // The return value is dropped because injection works by changing the fragment in place.
      injectUnregisterFragment(fragment);
    }
  }

  /**
   * Holds the fragment until build(). seedInstance must be called first, with a non-null fragment.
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

      // A null fragment throws NullPointerException here, so the field never goes back to null
      // once set. A second call replaces the earlier fragment.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * The user settings fragment has nothing to inject. Its builder still demands a seed before
   * build(), which keeps the same contract as the subcomponents that do inject.
   */
  private final class UserSettingsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeUserSettingsFragment
          .UserSettingsFragmentSubcomponent {
    private UserSettingsFragmentSubcomponentImpl(UserSettingsFragmentSubcomponentBuilder builder) {}

    /**
     * A no-op: the fragment is accepted and left unchanged.
     */
    @Override
    public void inject(UserSettingsFragment fragment) {}
  }

  private final class UserSettingsFragmentSubcomponentBuilder
      extends FragmentBuildersModule_ContributeUserSettingsFragment.UserSettingsFragmentSubcomponent
          .Builder {
    private UserSettingsFragment seedInstance;

    @Override
    public FragmentBuildersModule_ContributeUserSettingsFragment.UserSettingsFragmentSubcomponent
        build() {

      if (seedInstance == null) {
        // Same rule as every builder here: build() before seedInstance fails with the fragment's
        // canonical name in the message.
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
   * Same empty-inject shape as the user settings subcomponent, so inject() changes nothing on the
   * fragment.
   */
  private final class KeyboardExtendFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeKeyboardExtendFragment
          .KeyboardExtendFragmentSubcomponent {
    private KeyboardExtendFragmentSubcomponentImpl(
        KeyboardExtendFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(KeyboardExtendFragment fragment) {}
  }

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
   * Same empty-inject shape, so inject() leaves the sound effect settings fragment unchanged.
   */
  private final class SoundEffectSettingsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSoundEffectSettingsFragment
          .SoundEffectSettingsFragmentSubcomponent {
    private SoundEffectSettingsFragmentSubcomponentImpl(
        SoundEffectSettingsFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(SoundEffectSettingsFragment fragment) {}
  }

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
   * Same empty-inject shape, so nothing is set on the fragment.
   */
  private final class DivideCascadingTimbreFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeDivideCascadingTimbreFragment
          .DivideCascadingTimbreFragmentSubcomponent {
    private DivideCascadingTimbreFragmentSubcomponentImpl(
        DivideCascadingTimbreFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(DivideCascadingTimbreFragment fragment) {}
  }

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
   * Same empty-inject shape, so nothing is set on the fragment.
   */
  private final class CascadingTimbreFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeCascadingTimbreFragment
          .CascadingTimbreFragmentSubcomponent {
    private CascadingTimbreFragmentSubcomponentImpl(
        CascadingTimbreFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(CascadingTimbreFragment fragment) {}
  }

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
   * Same empty-inject shape, so nothing is set on the fragment.
   */
  private final class DivideTimbreFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeDivideTimbreFragment
          .DivideTimbreFragmentSubcomponent {
    private DivideTimbreFragmentSubcomponentImpl(
        DivideTimbreFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(DivideTimbreFragment fragment) {}
  }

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
   * Same empty-inject shape, so nothing is set on the fragment.
   */
  private final class SingleTimbreFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeSingleTimbreFragment
          .SingleTimbreFragmentSubcomponent {
    private SingleTimbreFragmentSubcomponentImpl(
        SingleTimbreFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(SingleTimbreFragment fragment) {}
  }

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
   * Same empty-inject shape, so nothing is set on the fragment.
   */
  private final class TimbresListFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeTimbresListFragment
          .TimbresListFragmentSubcomponent {
    private TimbresListFragmentSubcomponentImpl(
        TimbresListFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(TimbresListFragment fragment) {}
  }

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
   * Same empty-inject shape, so nothing is set on the fragment.
   */
  private final class TwoPianosFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeTwoPianosFragment
          .TwoPianosFragmentSubcomponent {
    private TwoPianosFragmentSubcomponentImpl(
        TwoPianosFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(TwoPianosFragment fragment) {}
  }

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
   * Loading subcomponent. Unlike the other subcomponents that inject a presenter, it draws on the
   * score repository rather than the account repository.
   */
  private final class LoadingFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeLoadingFragment
          .LoadingFragmentSubcomponent {
    private LoadingFragmentSubcomponentImpl(LoadingFragmentSubcomponentBuilder builder) {}

    private LoadingFragment injectLoadingFragment(LoadingFragment instance) {

      // Same null rule as the other presenter injections: a null from LoadingModule fails here
      // with NullPointerException, and a new presenter is built on every call.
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
   * Video play subcomponent. Its presenter is built from the account repository through
   * VideoPlayModule, a new one per inject call.
   */
  private final class VideoPlayFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeVideoPlayFragment
          .VideoPlayFragmentSubcomponent {
    private VideoPlayFragmentSubcomponentImpl(
        VideoPlayFragmentSubcomponentBuilder builder) {}

    private VideoPlayFragment injectVideoPlayFragment(VideoPlayFragment instance) {

      // A null presenter from VideoPlayModule fails here rather than reaching the fragment.
      VideoPlayFragment_MembersInjector.injectPresenter(
          instance,
          (VideoPlayPresenter)
              Preconditions.checkNotNull(
                  VideoPlayModule.provideVideoPlayPresenter(accountRepositoryProvider.get()),
                  "Cannot return null from a non-@Nullable @Provides method"));

      return instance;
    }

    @Override
    public void inject(VideoPlayFragment fragment) {

      injectVideoPlayFragment(fragment);
    }
  }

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
   * The bind-mobile presenter comes from LoginModule, the same module that supplies the login
   * presenter, and both take the account repository.
   */
  private final class BindMobileFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeBindMobileFragment
          .BindMobileFragmentSubcomponent {
    private BindMobileFragmentSubcomponentImpl(BindMobileFragmentSubcomponentBuilder builder) {}

    private BindMobileFragment injectBindMobileFragment(BindMobileFragment instance) {

      // A new BindPresenter per inject call. A null from the module method throws
      // NullPointerException with this message.
      BindMobileFragment_MembersInjector.injectPresenter(
          instance,
          (BindPresenter)
              Preconditions.checkNotNull(
                  LoginModule.provideBindPresenter(accountRepositoryProvider.get()),
                  "Cannot return null from a non-@Nullable @Provides method"));

      return instance;
    }

    @Override
    public void inject(BindMobileFragment fragment) {

      injectBindMobileFragment(fragment);
    }
  }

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
   * Login subcomponent, which builds a new LoginPresenter on each inject call from the shared
   * account repository provider.
   */
  private final class LoginFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {}

    private LoginFragment injectLoginFragment(LoginFragment instance) {

      // The module method must not return null; checkNotNull throws here if it does, before the
      // fragment sees the value.
      LoginFragment_MembersInjector.injectPresenter(
          instance,
          (LoginPresenter)
              Preconditions.checkNotNull(
                  LoginModule.provideLoginPresenter(accountRepositoryProvider.get()),
                  "Cannot return null from a non-@Nullable @Provides method"));

      return instance;
    }

    @Override
    public void inject(LoginFragment fragment) {

      injectLoginFragment(fragment);
    }
  }

  /**
   * Same contract as the other builders: seed a non-null LoginFragment, then call build().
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
}
