// Host stand-in for Android's part of startService and bindService: Robolectric only records a
// started service and connects a bound one with no binder. Here the first start or bind of a
// service class creates the service on the main thread as Android would (onCreate), a start then
// gets onStartCommand, and a bind hands the service's onBind binder to Robolectric's binding.
package shadows;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowContextImpl;

@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class ShadowBoundServices extends ShadowContextImpl {
    private static final Map<ComponentName, Service> created = new HashMap<>();
    private static int startId;

    @Implementation
    @Override
    protected ComponentName startService(Intent intent) {
        ComponentName component = super.startService(intent);
        Service service = onMain(intent, false);
        if (service != null) onMain(() -> service.onStartCommand(intent, 0, ++startId));
        return component;
    }

    @Implementation
    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        onMain(intent, true);
        return super.bindService(intent, connection, flags);
    }

    @Resetter
    public static void reset() {
        created.clear();
    }

    /** The app's service the intent names, created on its first use; null for another package's. */
    private static Service onMain(Intent intent, boolean bind) {
        ComponentName component = intent.getComponent();
        if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            return null;
        }
        Service[] service = {created.get(component)};
        onMain(() -> {
            if (service[0] == null) {
                Class<? extends Service> type = Class.forName(component.getClassName()).asSubclass(Service.class);
                service[0] = Robolectric.buildService(type, intent).create().get();
                created.put(component, service[0]);
            }
            if (bind) {
                Shadows.shadowOf(RuntimeEnvironment.getApplication())
                        .setComponentNameAndServiceForBindService(component, service[0].onBind(intent));
            }
            return null;
        });
        return service[0];
    }

    /** Runs the call on the main thread, also when the app starts or binds from another thread. */
    private static void onMain(Callable<?> call) {
        FutureTask<Object> task = new FutureTask<>(call::call);
        if (Looper.myLooper() == Looper.getMainLooper()) task.run();
        else new Handler(Looper.getMainLooper()).post(task);
        try {
            task.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException("service: " + e, e);
        }
    }
}
