/*
 * Acts on one quote card in the ShayariAdapter list, chosen by mode: 0 copies the card's text to
 * the clipboard, 1 renders the card as a JPEG and shares it, and any other mode shares the text
 * through a chooser. Mode 1 draws the card body into a bitmap of its current size, writes it to a
 * folder named after the app under the public Downloads directory, and shares it through a
 * FileProvider URI with read permission. Text is read from the holder's TextView at click time, so
 * a recycled holder gives whatever it shows then.
 */
package app.views;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.norbetro.english.englishquote.R;

import java.io.File;
import java.io.FileOutputStream;

public final class ShareClickListener implements View.OnClickListener {
    public final int mode;
    public final ShayariAdapter owner;
    public final ShayariViewHolder item;

    public ShareClickListener(ShayariAdapter owner, ShayariViewHolder item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                String text = item.text.getText().toString();
                Context context = owner.context;
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("label", text));
                Toast.makeText(context, "copy Successfully", Toast.LENGTH_LONG).show();
                break;
            }

            case 1: {
                View card = item.cardBody;
                // createBitmap throws IllegalArgumentException when the card's width or height is
                // 0, such as before layout, and this line sits outside the try below.
                Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // The card is laid out at its existing bounds before draw paints it onto the
                // bitmap-backed canvas.
                card.layout(card.getLeft(), card.getTop(), card.getRight(), card.getBottom());
                card.draw(canvas);
                Context context = owner.context;
                // The path is the Downloads directory plus a subfolder named by the app_name
                // string.
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        + File.separator + context.getResources().getString(R.string.app_name));
                if (!folder.exists()) {
                    // The mkdirs result is not checked; if it fails, the stream below throws into
                    // the catch.
                    folder.mkdirs();
                }
                try {
                    // The current time in milliseconds plus p.jpg names the file, so a clock value
                    // of 1234 gives 1234p.jpg.
                    String fileName = System.currentTimeMillis() + "p.jpg";
                    // try-with-resources closes the stream, flushing the JPEG, before the file is
                    // shared.
                    try (FileOutputStream out = new FileOutputStream(new File(folder, fileName))) {
                        // Quality 100 is the highest JPEG setting.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    }
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    // Receiving apps read the image through the app's FileProvider, with read access granted.
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(folder, fileName));
                    shareIntent.setType("image/jpg");
                    shareIntent.putExtra("android.intent.extra.STREAM", uri);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(Intent.createChooser(shareIntent, "Share Image Using"));
                } catch (Exception e) {
                    Toast.makeText(context, "Error" + e, Toast.LENGTH_LONG).show();
                }
                break;
            }

            default: {
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                String text = item.text.getText().toString();
                shareIntent.putExtra("android.intent.extra.SUBJECT", "Subject Here");
                shareIntent.putExtra("android.intent.extra.TEXT", text);
                Intent chooser = Intent.createChooser(shareIntent, "Share via");
                owner.context.startActivity(chooser);
                break;
            }
        }
    }
}
