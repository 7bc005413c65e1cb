/*
 * Lists the device's media of the chosen types in a grid and returns the user's choice. onCreate
 * loads items from MediaStore, preselects earlier choices, and hands the grid a MediaAdapter that
 * reads items and selected directly, with a camera cell first when mediaStoreCompat exists. Taps
 * go through toggle, which asks refusal about the limits before adding. Apply goes through
 * finishWithResult, optionally cropping a single image, while a successful capture answers from
 * onActivityResult; both paths end in returnResult.
 */
package com.project.matisse.ui.activity;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.matisse.Matisse;
import com.project.matisse.MimeType;
import com.project.matisse.R;
import com.project.matisse.utils.MediaStoreCompat;
import com.project.matisse.utils.UIUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The picker: a grid of the device's images and videos (newest first) of the chosen types, with
 * an optional camera cell. Apply returns the chosen items' Uris and ids to the caller.
 */
public class MatisseActivity extends BaseActivity {

    private static final int REQUEST_CODE_CAPTURE = 24;

    /**
     * items holds the grid in query order; selected holds the chosen items in tap order, which
     * sets both the countable numbers and the result order.
     */
    private final List<Item> items = new ArrayList<>();
    private final ArrayList<Item> selected = new ArrayList<>();
    private MediaStoreCompat mediaStoreCompat;
    private MediaAdapter adapter;
    private TextView applyView;

    /**
     * One MediaStore row. Item has no equals, so selected.remove and indexOf match only the very
     * instances held in items.
     */
    static final class Item {
        final long id;
        final String mimeType;
        final Uri uri;
        final long duration;

        Item(long id, String mimeType, Uri uri, long duration) {
            this.id = id;
            this.mimeType = mimeType;
            this.uri = uri;
            this.duration = duration;
        }

        boolean isVideo() {
            return MimeType.isVideo(mimeType);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matisse_activity_picker);
        applyView = findViewById(R.id.matisse_apply);
        applyView.setOnClickListener(v -> finishWithResult());
        findViewById(R.id.matisse_cancel).setOnClickListener(v -> finish());
        // Camera support needs both options; mediaStoreCompat staying null is what hides the
        // camera cell.
        if (spec.capture && spec.captureStrategy != null) {
            mediaStoreCompat = new MediaStoreCompat(this, null);
            mediaStoreCompat.setCaptureStrategy(spec.captureStrategy);
        }
        loadItems();
        findViewById(R.id.matisse_empty).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        int spanCount = UIUtils.spanCount(this, spec.gridExpectedSize, spec.spanCount);
        RecyclerView grid = findViewById(R.id.matisse_grid);
        grid.setLayoutManager(new GridLayoutManager(this, spanCount));
        // Cells are square, with side screen width over columns; for example, 1080 px over 3
        // columns gives 360 px.
        adapter = new MediaAdapter(UIUtils.getScreenWidth(this) / spanCount);
        grid.setAdapter(adapter);
        updateApply();
    }

    private void loadItems() {
        // Builds mime_type IN (?,...) with one placeholder per chosen type; for example, {JPEG,
        // PNG} gives IN (?,?) with args image/jpeg and image/png. Rows of size 0 are left out.
        StringBuilder where = new StringBuilder(MediaStore.MediaColumns.MIME_TYPE + " IN (");
        String[] args = new String[spec.mimeTypeSet.size()];
        int i = 0;
        for (MimeType type : spec.mimeTypeSet) {
            where.append(i == 0 ? "?" : ",?");
            args[i++] = type.getMimeTypeName();
        }
        where.append(") AND " + MediaStore.MediaColumns.SIZE + ">0");
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DURATION};
        // Reads the external Files table newest first; a null cursor yields no items, and the try
        // closes the cursor.
        try (Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                where.toString(), args, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String mimeType = cursor.getString(1);
                // The Uri is built on the Video or Images collection by MIME prefix, with the row
                // id appended.
                Uri base = MimeType.isVideo(mimeType)
                        ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                items.add(new Item(id, mimeType, ContentUris.withAppendedId(base, id), cursor.getLong(2)));
            }
        }
        // An item is preselected when either its id or its content Uri string is listed; selected
        // then follows grid order, not the earlier choice order.
        if (spec.lastChosenIdOrUri != null) {
            for (Item item : items) {
                if (spec.lastChosenIdOrUri.contains(String.valueOf(item.id))
                        || spec.lastChosenIdOrUri.contains(item.uri.toString())) {
                    selected.add(item);
                }
            }
        }
    }

    /**
     * Why the item can't be added to the choice, or null when it can.
     */
    private String refusal(Item item) {
        // Checks run in order: overall count, kind conflict, per-kind count. For example, with
        // maxSelectable 9 and maxImageSelectable 2, a third image passes the first check and is
        // refused by the last, naming 2.
        if (selected.size() >= spec.maxSelectable) {
            return getString(R.string.matisse_over_count, spec.maxSelectable);
        }
        // Under exclusivity the list holds only one kind, so its first item stands for all of
        // them.
        if (spec.mediaTypeExclusive && !selected.isEmpty() && selected.get(0).isVideo() != item.isVideo()) {
            return getString(R.string.matisse_type_conflict);
        }
        // -1, the default, skips this check; 0 refuses every item of that kind, since 0 >= 0.
        int typeLimit = item.isVideo() ? spec.maxVideoSelectable : spec.maxImageSelectable;
        if (typeLimit >= 0) {
            int sameType = 0;
            for (Item s : selected) {
                if (s.isVideo() == item.isVideo()) {
                    sameType++;
                }
            }
            if (sameType >= typeLimit) {
                return getString(R.string.matisse_over_count, typeLimit);
            }
        }
        return null;
    }

    void toggle(Item item) {
        // An item already chosen is simply removed with no checks; a new one is checked, then
        // appended.
        if (!selected.remove(item)) {
            String refusal = refusal(item);
            if (refusal != null) {
                notice(1, refusal);
                return;
            }
            selected.add(item);
        }
        // The whole grid is redrawn because removing an item shifts the numbers of those chosen
        // after it.
        adapter.notifyDataSetChanged();
        updateApply();
    }

    private void notice(int noticeType, String message) {
        String title = getString(R.string.matisse_notice_title);
        if (spec.noticeConsumer != null) {
            spec.noticeConsumer.accept(this, noticeType, title, message);
        } else {
            // Without a consumer the title is dropped and any notice type becomes a short toast.
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    private void updateApply() {
        // Disabled while nothing is chosen, so Apply never returns an empty list.
        applyView.setEnabled(!selected.isEmpty());
        applyView.setText(selected.isEmpty() ? getString(R.string.matisse_apply)
                : getString(R.string.matisse_apply_count, selected.size()));
    }

    private void capture() {
        // Only the camera cell calls this, and that cell exists only when mediaStoreCompat is set;
        // a RuntimeException from starting the camera becomes a type 2 notice.
        try {
            mediaStoreCompat.dispatchCaptureIntent(this, REQUEST_CODE_CAPTURE);
        } catch (RuntimeException e) {
            notice(2, getString(R.string.matisse_capture_failed));
        }
    }

    private void finishWithResult() {
        // The two lists run in parallel, in selection order; ids are MediaStore ids as strings.
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> ids = new ArrayList<>();
        for (Item item : selected) {
            uris.add(item.uri);
            ids.add(String.valueOf(item.id));
        }
        // Cropping applies only to a lone image; its id stays the source's id while its Uri
        // becomes the cropped file.
        if (spec.isCrop && selected.size() == 1 && !selected.get(0).isVideo()) {
            Uri cropped = crop(selected.get(0).uri);
            if (cropped == null) {
                notice(1, getString(R.string.matisse_crop_failed));
                return;
            }
            uris.set(0, cropped);
        }
        returnResult(uris, ids);
    }

    private void returnResult(ArrayList<Uri> uris, ArrayList<String> ids) {
        Intent result = new Intent();
        result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
        result.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_ID, ids);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Cuts the centred square of the image (a circle with isCircleCrop) into a PNG in the cache
     * folder; null when the image can't be read or written.
     */
    private Uri crop(Uri source) {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        // The square's side is the shorter edge; a 4000x3000 image gives 3000 and is drawn at
        // (-500, 0), so its middle 3000 columns fill the square.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(square);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The opaque circle is drawn first; SRC_IN then keeps the image only where the circle is,
        // leaving the corners transparent, which PNG preserves.
        if (spec.isCircleCrop) {
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        canvas.drawBitmap(bitmap, (size - bitmap.getWidth()) / 2f, (size - bitmap.getHeight()) / 2f, paint);
        File out = new File(getCacheDir(), "matisse_crop_" + System.currentTimeMillis() + ".png");
        try (OutputStream os = new FileOutputStream(out)) {
            square.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (Exception e) {
            return null;
        }
        return Uri.fromFile(out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled capture leave the picker open.
        if (requestCode != REQUEST_CODE_CAPTURE || resultCode != RESULT_OK) {
            return;
        }
        // the new photo is the whole answer, given by its file
        mediaStoreCompat.onCaptured(this);
        // The path comes from mediaStoreCompat after onCaptured; the id slot carries the file Uri
        // string since no MediaStore id is known here.
        Uri photo = Uri.fromFile(new File(mediaStoreCompat.getCurrentPhotoPath()));
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(photo);
        ArrayList<String> ids = new ArrayList<>();
        ids.add(photo.toString());
        returnResult(uris, ids);
    }

    private class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.Holder> {

        private final int cellSize;

        MediaAdapter(int cellSize) {
            this.cellSize = cellSize;
        }

        /**
         * 1 when the camera cell leads the grid, shifting every item's position by one.
         */
        private int offset() {
            return mediaStoreCompat == null ? 0 : 1;
        }

        @Override
        public int getItemCount() {
            return items.size() + offset();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.matisse_item_media, parent, false);
            view.getLayoutParams().height = cellSize;
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            if (position < offset()) {
                // Recycled holders may carry an item's image and badge, so the camera cell clears
                // and hides them.
                holder.thumb.setImageDrawable(null);
                holder.label.setText(R.string.matisse_capture);
                holder.check.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(v -> capture());
                return;
            }
            Item item = items.get(position - offset());
            // The thumbnail side is cell size times scale; for example, 360 px at 0.5 gives 180
            // px. Without an engine no image is loaded.
            if (spec.imageEngine != null) {
                spec.imageEngine.loadThumbnail(MatisseActivity.this, (int) (cellSize * spec.thumbnailScale),
                        null, holder.thumb, item.uri);
            }
            // Milliseconds become m:ss; for example, 125000 gives 2:05. Minutes never roll into
            // hours, so 3725000 gives 62:05.
            holder.label.setText(item.isVideo() ? String.format(Locale.US, "%d:%02d",
                    item.duration / 60000, item.duration / 1000 % 60) : "");
            int index = selected.indexOf(item);
            // Made visible again because a recycled holder may have been the camera cell.
            holder.check.setVisibility(View.VISIBLE);
            holder.check.setSelected(index >= 0);
            // countable shows the 1-based position in selected, otherwise a tick; unchosen items
            // show nothing.
            holder.check.setText(index < 0 ? "" : spec.countable ? String.valueOf(index + 1) : "\u2713");
            holder.itemView.setOnClickListener(v -> toggle(item));
        }

        class Holder extends RecyclerView.ViewHolder {
            final ImageView thumb;
            final TextView label;
            final TextView check;

            Holder(View view) {
                super(view);
                thumb = view.findViewById(R.id.matisse_thumb);
                label = view.findViewById(R.id.matisse_label);
                check = view.findViewById(R.id.matisse_check);
            }
        }
    }
}
