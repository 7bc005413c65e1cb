/*
 * Serves the shared folder over HTTP by request path. handle resolves the path under the root and
 * answers 404 when the path leaves the root. A POST body is stored as the file and an UploadEvent
 * is posted; a GET downloads a file or has page build a folder listing. The listing's script posts
 * uploads and calls delete links relative to the folder, so the page's base href, its link hrefs
 * and SCRIPT must agree on the folder path.
 */
package com.calsabex.wifishare.handles;

import android.net.Uri;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.calsabex.wifishare.bases.Entrance;
import com.calsabex.wifishare.beans.UploadEvent;
import com.sun.net.httpserver.HttpExchange;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * The browser's side of the shared folder, addressed by path under it: GET on a folder answers a page listing
 * it (type icons from /icon, delete through /delete, upload into it), GET on a file downloads it, POST stores
 * the request body as that file and posts an UploadEvent of type 0.
 */
public class FileHandler extends AbsHttpHandler {

    /**
     * up posts each chosen file to its encoded name, which the page's base href resolves inside
     * the current folder, and reloads once every post ends; del asks first, calls the delete link,
     * reloads, and returns false so the link itself is not followed.
     */
    private static final String SCRIPT = "<script>function up(files){Promise.all([...files].map(f=>fetch(encodeURIComponent(f.name),"
            + "{method:'POST',body:f}))).then(()=>location.reload())}"
            + "function del(a){if(confirm('Delete '+a.dataset.name+'?'))fetch(a.href).then(()=>location.reload());return false}</script>";

    @Override
    public void handle(HttpExchange httpExchange) {
        // The root is read on the first request only, and every later request on this handler
        // reuses it.
        if (root == null) {
            root = Entrance.getInstance().getDiskRootFile();
        }
        String path = httpExchange.getRequestURI().getPath();
        File file = new File(root, path);
        try {
            // Appending the separator to both sides lets the root itself pass and rejects a
            // sibling sharing its prefix: with root /sdcard/share, a request for /../share2/x
            // resolves to /sdcard/share2/x and gets 404.
            if (!(file.getCanonicalPath() + File.separator).startsWith(root.getCanonicalPath() + File.separator)) {
                response404(httpExchange);
            } else if ("POST".equals(httpExchange.getRequestMethod())) {
                // An existing file of that name is overwritten; commons-io creates missing parent
                // folders first.
                FileUtils.copyInputStreamToFile(httpExchange.getRequestBody(), file);
                UploadEvent event = new UploadEvent();
                event.uploadPath = file.getAbsolutePath();
                EventBus.getDefault().post(event);
                responseText(httpExchange, 200, "successful");
            } else if (file.isDirectory()) {
                page(httpExchange, path, file);
            } else if (file.isFile()) {
                // filename* carries the percent-encoded UTF-8 name, so names outside ASCII survive
                // the header.
                httpExchange.getResponseHeaders().add("Content-Disposition", "attachment; filename*=UTF-8''" + Uri.encode(file.getName()));
                httpExchange.sendResponseHeaders(200, file.length());
                try (OutputStream os = httpExchange.getResponseBody()) {
                    FileUtils.copyFile(file, os);
                }
            } else {
                response404(httpExchange);
            }
        } catch (IOException e) {
            e.printStackTrace();
            response404(httpExchange);
        }
    }

    /** The folder's page: one row a file or folder, with its type icon, size and a delete link. */
    private void page(HttpExchange httpExchange, String path, File dir) throws IOException {
        // A trailing slash makes the base href a folder, so relative links resolve inside it, and
        // lets the delete path append the name directly.
        path = path.endsWith("/") ? path : path + "/";
        String folder = TextUtils.htmlEncode(path);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><base href=\"" + Uri.encode(path, "/") + "\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>Shared files " + folder + "</title></head><body>"
                + "<h3>Shared files " + folder + "</h3><p>Upload to this folder: <input type=\"file\" multiple onchange=\"up(this.files)\"></p><table>");
        if (!path.equals("/")) {
            html.append("<tr><td><img src=\"/icon?f=folder\"></td><td><a href=\"../\">Up one folder</a></td></tr>");
        }
        File[] files = dir.listFiles();
        Arrays.sort(files);
        for (File f : files) {
            String name = f.getName() + (f.isDirectory() ? "/" : "");
            // With no dot, lastIndexOf gives -1 and the whole name becomes the key: Photo.JPG
            // gives jpg, README gives readme.
            String extension = f.isDirectory() ? "folder" : name.substring(name.lastIndexOf('.') + 1).toLowerCase();
            String size = f.isDirectory() ? "" : Formatter.formatShortFileSize(Entrance.getInstance().getContext(), f.length());
            // Folder links end in a slash so their page's relative links stay inside them; the
            // delete parameter drops the leading slash, so /docs/ and a.txt give docs/a.txt,
            // percent-encoded as a whole.
            html.append("<tr><td><img src=\"/icon?f=").append(Uri.encode(extension)).append("\"></td><td><a href=\"")
                    .append(Uri.encode(f.getName())).append(f.isDirectory() ? "/\"" : "\" download").append(">")
                    .append(TextUtils.htmlEncode(name)).append("</a></td><td>").append(size)
                    .append("</td><td><a href=\"/delete?f=").append(Uri.encode(path.substring(1) + f.getName()))
                    .append("\" data-name=\"").append(TextUtils.htmlEncode(name)).append("\" onclick=\"return del(this)\">Delete</a></td></tr>");
        }
        // The body is built in full first because its byte length must go into the headers.
        byte[] body = html.append("</table>").append(SCRIPT).append("</body></html>").toString().getBytes("UTF-8");
        httpExchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        httpExchange.sendResponseHeaders(200, body.length);
        try (OutputStream os = httpExchange.getResponseBody()) {
            os.write(body);
        }
    }
}
