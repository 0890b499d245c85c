/*
 * Handles a pager page's copy and share buttons. Mode 0 puts the quote text at position onto the
 * clipboard and shows a toast, and any other mode opens a share chooser with that text. The text
 * is looked up in the adapter's items at click time, so a position past the end of the list throws
 * IndexOutOfBoundsException.
 */
package app.views;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public final class CopyShareListener implements View.OnClickListener {
    public final int mode;
    public final DisplayPagerAdapter adapter;
    public final int position;

    public CopyShareListener(DisplayPagerAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        DisplayPagerAdapter host = this.adapter;
        switch (mode) {
            case 0:
                Context context = host.activity;
                String originalText = host.items.get(position).text;
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData shayariClip = ClipData.newPlainText("text", originalText);
                clipboard.setPrimaryClip(shayariClip);
                Toast.makeText(context, "Copied", Toast.LENGTH_LONG).show();
                return;
            default:
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.SUBJECT", "Shayari");
                String text = host.items.get(position).text;
                // Three newlines separate the quote from the trailing download prompt in the
                // shared text.
                shareIntent.putExtra("android.intent.extra.TEXT", text + "\n\n\nDownload the app- ");
                Intent chooser = Intent.createChooser(shareIntent, "Share Via");
                host.activity.startActivity(chooser);
                return;
        }
    }
}
