/*
 * Tap handler for quote cards that ignores the clicked view, so every card of one adapter opens
 * the same screen; the context and category are read from the adapter at tap time, not when the
 * listener is built.
 */
package actions;

import android.content.Intent;
import android.view.View;

import com.norbetro.english.englishquote.ActivityDisplay;

import app.views.ShayariAdapter;

/**
 * A tapped quote card opens ActivityDisplay with the adapter's category as the "Type" extra.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ShayariAdapter adapter;
    public final int kind;

    public ActionClickListener(ShayariAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ActivityDisplay.class);
        intent.putExtra("Type", adapter.category);
        adapter.context.startActivity(intent);
    }
}
