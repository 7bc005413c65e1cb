/*
 * Deletes a file or a whole directory tree under the shared root, named by the f query parameter,
 * then posts an UploadEvent with eventType 1 and the removed absolute path. The root is taken from
 * Entrance on the first request and kept in the inherited root field. Paths that resolve outside
 * the root get a 404. A missing plain file still gets 200 but posts no event.
 */
package com.calsabex.wifishare.handles;

import android.net.Uri;
import android.util.Log;

import com.sun.net.httpserver.HttpExchange;
import com.calsabex.wifishare.bases.Entrance;
import com.calsabex.wifishare.beans.UploadEvent;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;

public class DeleteFileHandler extends AbsHttpHandler {

    private static final String TAG = "DeleteFileHandler";


    @Override
    public void handle(HttpExchange httpExchange) {

        if (root==null){
           root = Entrance.getInstance().getDiskRootFile();
        }
        Uri uri = Uri.parse(httpExchange.getRequestURI().toString());
        String param = uri.getQueryParameter("f");

        try {

            File file = new File(root + File.separator + param);
            // refuse paths that escape the shared root directory
            if (!isInsideRoot(file)) {
                response404(httpExchange);
                return;
            }
            if (file.isDirectory()) {
                UploadEvent event = new UploadEvent();
                event.deletePath = file.getAbsolutePath();
                event.eventType = 1;
                // The event is posted only after deleteDirectory returns; if it throws, the catch
                // answers 404 and no event is sent.
                FileUtils.deleteDirectory(file);
                EventBus.getDefault().post(event);
            } else {
                if (file.exists()) {
                    UploadEvent event = new UploadEvent();
                    event.deletePath = file.getAbsolutePath();
                    Log.e(TAG, "handle: is delete  : " + event.deletePath);
                    // The delete result is only logged, and the event is posted whatever it
                    // returns.
                    boolean delete = file.delete();
                    Log.e(TAG, "handle: is delete  : " + delete);
                    event.eventType = 1;
                    EventBus.getDefault().post(event);
                }

            }
            responseText(httpExchange, 200, "successful");
        } catch (IOException e) {
            e.printStackTrace();
            response404(httpExchange);

        }
    }

    /**
     * Canonical paths resolve ".." and symlinks before comparing; the separator suffix stops
     * "/rootX" matching "/root". The root itself does not count as inside.
     */
    private boolean isInsideRoot(File file) throws IOException {
        // For example, with root /data/share, f=../etc resolves to /data/etc, which lacks the
        // /data/share/ prefix and is refused. An empty f resolves to the root itself and is
        // refused as well.
        String rootPath = new File(String.valueOf(root)).getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(rootPath + File.separator);
    }
}
