/*
 * Checks how ErrorHandler.handle turns failures into UI. With an expired token stored, the
 * scripted steps through the account pages end on LoginActivity. An ApiException with code 1016
 * opens UserUnregisterDialog, which shows its message as the phone number. UnknownHostException
 * and SocketTimeoutException each show their own toast string.
 */
package com.zenverio.smartpiano;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;
import com.zenverio.smartpiano.api.ApiException;
import com.zenverio.smartpiano.ui.login.LoginActivity;
import com.zenverio.smartpiano.ui.mine.AccountStore;
import com.zenverio.smartpiano.ui.widget.UserUnregisterDialog;
import host.AppHost;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ErrorHandlerTest {

    @Test
    public void anExpiredTokenLeadsToLoginAnUnregisteredAccountToItsDialogANetworkErrorToAToast() throws Exception {
        // a session from an earlier start that the backend no longer knows
        AccountStore.setToken("expired");
        // AppHost.run follows the scripted steps and returns the activity on top at the end.
        Activity top = new AppHost().run("tap:confirm;tap:Tab bottom my;tap:ll_account;tap:ll_sex;tap:Sex woman");
        assertEquals(LoginActivity.class, top.getClass());

        // The login activity serves as the context for the dialog and toasts that follow.
        ErrorHandler.handle(top, new ApiException(1016, "138****0016"));
        UserUnregisterDialog dialog = (UserUnregisterDialog) ShadowDialog.getLatestDialog();
        assertEquals("138****0016", ((TextView) dialog.findViewById(R.id.tv_phone_num)).getText().toString());
        ErrorHandler.handle(top, new UnknownHostException("backend.example"));
        assertEquals(top.getString(R.string.error_network), ShadowToast.getTextOfLatestToast());
        ErrorHandler.handle(top, new SocketTimeoutException("timeout"));
        // Each handle call replaces the latest toast, so each assertion checks only the call just
        // before it.
        assertEquals(top.getString(R.string.request_timed_out), ShadowToast.getTextOfLatestToast());
    }
}
