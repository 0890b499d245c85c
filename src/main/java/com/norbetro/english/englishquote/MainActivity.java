/*
 * Runs the home screen. onCreate fills a fixed list of 23 category names and wires five menu cards
 * to MenuClickListener instances told apart by an index from 0 to 4. The options menu opens a
 * privacy policy page in an outside viewer. Back shows an exit confirmation instead of leaving
 * directly. requestStoragePermission asks through Dexter for the permissions that suit the running
 * Android version and passes the result to PermissionListener.
 */
package com.norbetro.english.englishquote;

import viewcompat.InsetsListener;

import permission.PermissionErrorListener;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import com.karumi.dexter.Dexter;

import base.BaseActivity;

import app.views.DialogDismissListener;
import app.views.MenuClickListener;
import app.views.PermissionListener;
import app.views.SettingsDialogListener;

import java.util.ArrayList;

/**
 * Home screen with the menu cards and the list of quote categories.
 */
public class MainActivity extends BaseActivity
{
    public CardView dailyCard, favouriteCard, categoryCard, shareCard ,moreCard;
    /**
     * Filled in onCreate in the fixed order listed there; names keep their exact spacing and case,
     * e.g. "New year" and "Valentine Day".
     */
    public ArrayList categories;
    @Override
    public final void onBackPressed()
    {
        // super.onBackPressed is not called here, so leaving depends on the positive button's
        // listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setIcon(R.drawable.exit_icon);
        // Not cancelable, so pressing back again or touching outside does not close the dialog;
        // only a button does.
        builder.setCancelable(false);
        builder.setMessage("Are you sure want to exit?...");
        builder.setPositiveButton("Yes", new SettingsDialogListener(this, 0));
        builder.setNegativeButton("No", new DialogDismissListener(1));
        builder.show();
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListener(9));
        categories = new ArrayList();
        categories.add("Love");
        categories.add("Inspirational");
        categories.add("Birthday");
        categories.add("Motivational");
        categories.add("Success");
        categories.add("Friendship");
        categories.add("Anniversary");
        categories.add("Art");
        categories.add("Christmas");
        categories.add("Dream");
        categories.add("Failure");
        categories.add("Funny");
        categories.add("God");
        categories.add("Jealousy");
        categories.add("Life");
        categories.add("Meditation");
        categories.add("Nature");
        categories.add("New year");
        categories.add("Philosophy");
        categories.add("Relationship");
        categories.add("Social");
        categories.add("Thankful");
        categories.add("Valentine Day");
        dailyCard = findViewById(R.id.dailyCard);
        favouriteCard = findViewById(R.id.favouriteCard);
        categoryCard = findViewById(R.id.categoryCard);
        shareCard = findViewById(R.id.shareCard);
        moreCard = findViewById(R.id.moreCard);
        // The index tells the shared listener class which card was tapped: 0 daily, 1 favourite, 2
        // more, 3 category, 4 share. This is not the order in which the cards are looked up above.
        dailyCard.setOnClickListener(new MenuClickListener(this, 0));
        favouriteCard.setOnClickListener(new MenuClickListener(this, 1));
        moreCard.setOnClickListener(new MenuClickListener(this, 2));
        categoryCard.setOnClickListener(new MenuClickListener(this, 3));
        shareCard.setOnClickListener(new MenuClickListener(this, 4));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuitem)
    {
        int i = menuitem.getItemId();
        // Only the privacy item is handled here; every other id goes to the superclass, whose
        // return value reports whether it used the item.
        if (i == R.id.privacyPolicy)
        {
            // The action string is the ACTION_VIEW constant, so the system picks whichever
            // installed app handles the web address.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://apps.example/2019/05/privacy-policy.html"));
            try
            {
                startActivity(intent);
            }
            catch (ActivityNotFoundException activitynotfoundexception)
            {
                // When no app can open the page, the exception is caught, a toast is shown, and
                // the item still counts as handled.
                Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
            }
            return true;
        } else
        {
            return super.onOptionsItemSelected(menuitem);
        }
    }

    /**
     * i is not used here; it is passed unchanged to PermissionListener along with this activity,
     * which receives the result Dexter reports.
     */
    public final void requestStoragePermission(int i)
    {
        String permissionNames[];
        // From Android 13 (TIRAMISU) only READ_MEDIA_IMAGES is requested; older versions ask for
        // both the write and the read storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            permissionNames = (new String[]{
                "android.permission.READ_MEDIA_IMAGES"
            });
        } else
        {
            permissionNames = (new String[]{
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"
            });
        }
        // onSameThread has Dexter call the listeners on the calling thread; failures of the
        // request itself go to PermissionErrorListener rather than PermissionListener.
        Dexter.withContext(this).withPermissions(permissionNames).withListener(new PermissionListener(this, i)).withErrorListener(new PermissionErrorListener(this)).onSameThread().check();
    }

}
