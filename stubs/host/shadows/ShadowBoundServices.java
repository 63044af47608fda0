// Host stand-in for Android's part of bindService: Robolectric connects a bound service with no
// binder unless one is set beforehand. On the first bind of a service class this creates the
// service as Android would (onCreate, then onBind) and hands its binder to Robolectric's binding.
package shadows;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class ShadowBoundServices extends ShadowContextImpl {
    private static final Set<ComponentName> created = new HashSet<>();

    @Implementation
    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        ComponentName component = intent.getComponent();
        if (component != null && created.add(component)) {
            // services are created on the main thread, also when bound from another thread
            FutureTask<Void> create = new FutureTask<>(() -> {
                Class<? extends Service> type = Class.forName(component.getClassName()).asSubclass(Service.class);
                Service service = Robolectric.buildService(type, intent).create().get();
                Shadows.shadowOf(RuntimeEnvironment.getApplication())
                        .setComponentNameAndServiceForBindService(component, service.onBind(intent));
                return null;
            });
            if (Looper.myLooper() == Looper.getMainLooper()) create.run();
            else new Handler(Looper.getMainLooper()).post(create);
            try {
                create.get(10, TimeUnit.SECONDS);
            } catch (Exception e) {
                throw new IllegalStateException("can't create " + component, e);
            }
        }
        return super.bindService(intent, connection, flags);
    }
}
