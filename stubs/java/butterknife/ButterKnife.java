// Stand-in for butterknife.ButterKnife, joining the two ButterKnife generations the app's screens were
// written against: 8.8.1 (served; bind(...) -> Unbinder, generated X_ViewBinding classes) and 6.1.0
// (served for its InjectView; inject(...)/reset(...), generated X$$ViewInjector classes using Finder/Injector).
// This source class shadows both jars' ButterKnife; the rest of 8.8.1 (Unbinder, internal.Utils,
// DebouncingOnClickListener, annotations) is used as served.
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Looks up generated code for each target class, caches it, and walks up the superclasses when
 * none is found; android. and java. classes end the search. bind uses an X_ViewBinding constructor
 * and gives Unbinder.EMPTY when there is none. inject and reset use an X$$ViewInjector and fall
 * back to a no-op when there is none.
 */
public final class ButterKnife {
  private ButterKnife() {
  }

  // ---- 8.8.1 side: X_ViewBinding(X target, View source) ----

  private static final Map<Class<?>, Constructor<? extends Unbinder>> BINDINGS = new LinkedHashMap<>();

  public static Unbinder bind(Activity target) {
    return bind(target, target.getWindow().getDecorView());
  }

  public static Unbinder bind(View target) {
    return bind(target, target);
  }

  public static Unbinder bind(Dialog target) {
    return bind(target, target.getWindow().getDecorView());
  }

  public static Unbinder bind(Object target, Activity source) {
    return bind(target, source.getWindow().getDecorView());
  }

  public static Unbinder bind(Object target, Dialog source) {
    return bind(target, source.getWindow().getDecorView());
  }

  public static Unbinder bind(Object target, View source) {
    Constructor<? extends Unbinder> constructor = findBindingConstructor(target.getClass());
    if (constructor == null) {
      return Unbinder.EMPTY;
    }
    try {
      return constructor.newInstance(target, source);
    } catch (java.lang.reflect.InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) throw (RuntimeException) cause;
      if (cause instanceof Error) throw (Error) cause;
      throw new RuntimeException("Unable to create binding instance.", cause);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Unable to invoke " + constructor, e);
    }
  }

  @SuppressWarnings("unchecked")
  private static synchronized Constructor<? extends Unbinder> findBindingConstructor(Class<?> cls) {
    if (BINDINGS.containsKey(cls)) {
      return BINDINGS.get(cls);
    }
    Constructor<? extends Unbinder> constructor = null;
    String name = cls.getName();
    if (!name.startsWith("android.") && !name.startsWith("java.")) {
      try {
        Class<?> bindingClass = cls.getClassLoader().loadClass(name + "_ViewBinding");
        constructor = (Constructor<? extends Unbinder>) bindingClass.getConstructor(cls, View.class);
      } catch (ClassNotFoundException e) {
        constructor = findBindingConstructor(cls.getSuperclass());
      } catch (NoSuchMethodException e) {
        throw new RuntimeException("Unable to find binding constructor for " + name, e);
      }
    }
    BINDINGS.put(cls, constructor);
    return constructor;
  }

  // ---- 6.1.0 side: X$$ViewInjector implements Injector<X> ----

  /** Where inject() finds the views: in a View, an Activity or a Dialog. */
  public enum Finder {
    VIEW {
      @Override protected View findView(Object source, int id) {
        return ((View) source).findViewById(id);
      }

      @Override protected Context getContext(Object source) {
        return ((View) source).getContext();
      }
    },
    ACTIVITY {
      @Override protected View findView(Object source, int id) {
        return ((Activity) source).findViewById(id);
      }

      @Override protected Context getContext(Object source) {
        return (Activity) source;
      }
    },
    DIALOG {
      @Override protected View findView(Object source, int id) {
        return ((Dialog) source).findViewById(id);
      }

      @Override protected Context getContext(Object source) {
        return ((Dialog) source).getContext();
      }
    };

    protected abstract View findView(Object source, int id);

    protected abstract Context getContext(Object source);

    public View findOptionalView(Object source, int id, String who) {
      return findView(source, id);
    }

    public View findRequiredView(Object source, int id, String who) {
      View view = findView(source, id);
      if (view == null) {
        throw new IllegalStateException("Required view '" + entryName(source, id) + "' with ID " + id
            + " for " + who + " was not found. If this view is optional add '@Optional' annotation.");
      }
      return view;
    }

    @SuppressWarnings("unchecked")
    public <T> T castView(View view, int id, String who) {
      return (T) view;
    }

    private String entryName(Object source, int id) {
      try {
        return getContext(source).getResources().getResourceEntryName(id);
      } catch (RuntimeException e) {
        return String.valueOf(id);
      }
    }
  }

  /** Implemented by the generated X$$ViewInjector classes. */
  public interface Injector<T> {
    void inject(Finder finder, T target, Object source);

    void reset(T target);
  }

  private static final Injector<Object> NOP_INJECTOR = new Injector<Object>() {
    @Override public void inject(Finder finder, Object target, Object source) {
    }

    @Override public void reset(Object target) {
    }
  };

  private static final Map<Class<?>, Injector<Object>> INJECTORS = new LinkedHashMap<>();

  public static void inject(Activity target) {
    inject(target, target, Finder.ACTIVITY);
  }

  public static void inject(View target) {
    inject(target, target, Finder.VIEW);
  }

  public static void inject(Dialog target) {
    inject(target, target, Finder.DIALOG);
  }

  public static void inject(Object target, Activity source) {
    inject(target, source, Finder.ACTIVITY);
  }

  public static void inject(Object target, View source) {
    inject(target, source, Finder.VIEW);
  }

  public static void inject(Object target, Dialog source) {
    inject(target, source, Finder.DIALOG);
  }

  public static void reset(Object target) {
    findInjector(target.getClass()).reset(target);
  }

  static void inject(Object target, Object source, Finder finder) {
    findInjector(target.getClass()).inject(finder, target, source);
  }

  @SuppressWarnings("unchecked")
  private static synchronized Injector<Object> findInjector(Class<?> cls) {
    if (INJECTORS.containsKey(cls)) {
      return INJECTORS.get(cls);
    }
    Injector<Object> injector = NOP_INJECTOR;
    String name = cls.getName();
    if (!name.startsWith("android.") && !name.startsWith("java.")) {
      try {
        injector = (Injector<Object>) cls.getClassLoader().loadClass(name + "$$ViewInjector")
            .getDeclaredConstructor().newInstance();
      } catch (ClassNotFoundException e) {
        injector = findInjector(cls.getSuperclass());
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Unable to inject views for " + name, e);
      }
    }
    INJECTORS.put(cls, injector);
    return injector;
  }
}
