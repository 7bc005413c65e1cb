/*
 * Stand-in for MobTech SMSSDK, a sign-in service that can't be had here. getVerificationCode "sends" a fresh 6-digit
 * code to the number (kept here: sentCode() is what the phone's owner reads, checkCode() is how the app server's
 * stand-in checks a code it is sent) and tells the registered handlers on the main thread. When the app server's
 * stand-in runs (AppServer.getCurrent()), the code is the one it issues for the number, so the server accepts it.
 * Test switch: nextError makes the next request fail with RESULT_ERROR and that throwable.
 */
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;

import com.mitedex.appserver.AppServer;

import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int EVENT_GET_VOICE_VERIFICATION_CODE = 8;

    /** Test switch, see above. */
    public static Throwable nextError;

    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<>();
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static void getVerificationCode(String template, String zone, String phone) {
        Throwable error = nextError;
        nextError = null;
        if (error == null && (phone == null || !phone.matches("\\d{5,15}"))) {
            error = new IllegalArgumentException("invalid phone number: " + phone);
        }
        if (error == null) {
            AppServer server = AppServer.getCurrent();
            codes.put(phone, server != null ? server.issueCode(phone) : String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
        }
        int result = error == null ? RESULT_COMPLETE : RESULT_ERROR;
        Object data = error == null ? phone : error;
        // Handlers run on the main thread here, but SMSSDK calls afterEvent off the UI thread, so
        // a handler that touches views may work only here.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (EventHandler handler : handlers) handler.afterEvent(EVENT_GET_VERIFICATION_CODE, result, data);
        });
    }

    /** The code last sent to this number, or null. */
    public static String sentCode(String phone) {
        return codes.get(phone);
    }

    /** For the app server's stand-in: whether code is the one last sent to this number. */
    public static boolean checkCode(String phone, String code) {
        return code != null && code.equals(codes.get(phone));
    }
}
