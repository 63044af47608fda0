/*
 * Builds the repositories through the same NetworkModule and RepositoryModule factories the app
 * uses and points them at a BackendServer started on a local port. Each call runs synchronously
 * with blockingGet. The sign-in token is kept in AccountStore, so signing in as a second number
 * replaces the first, and each request sees only the data of the token currently set. A server is
 * started before each test and stopped after it.
 */
package com.zenverio.smartpiano.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zenverio.smartpiano.MidiDeviceManager;
import com.zenverio.smartpiano.api.ApiException;
import com.zenverio.smartpiano.di.NetworkModule;
import com.zenverio.smartpiano.di.RepositoryModule;
import com.zenverio.smartpiano.ui.mine.AccountStore;
import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;

/** The repositories as the app builds them, against the backend replacement: whose data a request sees. */
@RunWith(RobolectricTestRunner.class)
public class BackendDataTest {
    /**
     * Started fresh for each test in setUp and stopped in tearDown.
     */
    private BackendServer server;
    private SongRepository songs;
    private ExerciseRepository exercises;

    @Before
    public void setUp() throws Exception {
        // what the first activity starts
        MidiDeviceManager.init(RuntimeEnvironment.getApplication());
        // Port 0 lets the system choose a free port, which port() reads back for the URL below.
        server = BackendServer.start(0);
        // Set before the Retrofit instance is built on the next line, so the URL carries the port
        // just chosen.
        System.setProperty("smartpiano.backend.url", "http://127.0.0.1:" + server.port());
        Retrofit retrofit = NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(
                NetworkModule.provideHeaderInterceptor(), NetworkModule.provideNetworkInterceptor()));
        // Only the API is passed; the two other arguments are given null.
        songs = RepositoryModule.provideSongRepository(NetworkModule.provideUserApi(retrofit), null, null);
        exercises = RepositoryModule.provideExerciseRepository(NetworkModule.provideDiscoveryApi(retrofit), null, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The login screen's calls: SMS token, code to the phone, sign-in with the code; the token is kept. */
    private void signIn(String mobile) {
        // flatMap chains the two calls, so the verification code is only sent with the token from
        // the first response; blockingGet waits for both.
        songs.requestSmsToken().flatMap(token -> songs.sendVerificationCode(mobile, token.token)).blockingGet();
        // lastCode reads the code the server issued to that number. The returned token is stored
        // in AccountStore so that later repository calls carry it.
        AccountStore.setToken(songs.loginBySms(mobile, server.lastCode(mobile)).blockingGet().token);
    }

    @Test
    public void favouritesBelongToTheSignedInUserAndAnUnknownTokenMustSignIn() {
        signIn("13800000001");
        songs.addFavoriteScore(1).blockingGet();
        // One favourite, added under the first number's token.
        assertEquals(1, songs.getFavorites(0, 30).blockingGet().list.size());
        signIn("13800000002");
        // After signing in as another number, the list is empty: the earlier favourite belongs to
        // the first user.
        assertTrue(songs.getFavorites(0, 30).blockingGet().isListEmpty());

        // A token the server never issued.
        AccountStore.setToken("unknown");
        try {
            songs.getFavorites(0, 30).blockingGet();
            // fail() is reached only if getFavorites returned without throwing ApiException.
            fail();
        } catch (ApiException e) {
            // 1001 is the error code this test expects for a token that must sign in again.
            assertEquals(1001, e.getCode());
        }
    }

    @Test
    public void searchMatchesTheNameAndAnEmptyKeywordFindsNothing() {
        // A lowercase "ode" matches "Ode to Joy", the first result.
        assertEquals("Ode to Joy", exercises.searchScores("ode", 0, 30).blockingGet().list.get(0).name);
        // An empty keyword returns an empty list rather than every score.
        assertTrue(exercises.searchScores("", 0, 30).blockingGet().isListEmpty());
    }
}
