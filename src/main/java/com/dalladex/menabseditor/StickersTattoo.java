/*
 * Fragment that fills a grid with drawables looked up by name from a prefix and a count, and
 * reports a tapped item's resource id to its host activity. The prefix and count travel in the
 * arguments bundle, which onCreate reads back, so they survive recreation; onCreateView then
 * resolves the ids and builds the adapter. A tap locks the activity to sensor portrait, resolves a
 * second drawable name for that position and passes its id to the host's someEvent.
 */
package com.dalladex.menabseditor;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class StickersTattoo extends Fragment {

    public GridView gridView;
    public int selectedImageId;
    public onSomeEventListener listener;
    public String imagePrefix = "celebration";
    public int imageCount;
    /**
     * Holds Integer resource ids in grid order; getIdentifier yields 0 for a name with no matching
     * drawable, and that 0 is stored as well.
     */
    public final ArrayList imageIds = new ArrayList();

    /**
     * The framework rebuilds the fragment through this constructor when the host is recreated;
     * onCreate then reads the prefix and count back from the arguments.
     */
    public StickersTattoo() {
    }

    public StickersTattoo(String imageType, int count) {
        imagePrefix = imageType;
        imageCount = count;
        Bundle arguments = new Bundle();
        arguments.putString("imageType", imageType);
        arguments.putInt("count", count);
        setArguments(arguments);
    }

    public int displayHeight;

    /**
     * Returns true only when the top task's activity belongs to another package; an empty task
     * list or any exception gives false.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public boolean isApplicationSentToBackground(final Context context) {
        boolean bool = false;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    bool = true;
                }
            }
        } catch (Exception ignored) {
        }
        return bool;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host must implement onSomeEventListener; otherwise attaching fails with a
            // ClassCastException naming the activity.
            listener = (onSomeEventListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onSomeEventListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, so a fragment made with the empty
        // constructor needs a bundle holding imageType and count.
        imagePrefix = requireArguments().getString("imageType");
        imageCount = requireArguments().getInt("count");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = (ViewGroup) inflater.inflate(R.layout.fragment_celebration, container, false);
        gridView = view.findViewById(R.id.gridView1);
        // Cleared because onCreateView can run again on the same fragment instance, and the ids
        // would otherwise be appended twice.
        imageIds.clear();
        // Drawables are named <prefix>1 .. <prefix><count>
        for (int i = 0; i < imageCount;) {
            // The pre-increment starts names at 1: prefix celebration with count 3 gives
            // celebration1, celebration2, celebration3.
            imageIds.add(getResources().getIdentifier(imagePrefix + ++i, "drawable", getActivity().getPackageName()));
        }
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        displayHeight = displayMetrics.heightPixels;
        gridView.setAdapter(new StickerImageAdapter(getActivity(),imageIds,width,displayHeight));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                // The position is zero-based, so item 0 resolves <prefix>_1; this underscore name
                // differs from the <prefix>1 names shown in the grid.
                selectedImageId = getActivity().getResources().getIdentifier(imagePrefix + "_" + Integer.toString(i + 1), "drawable", getActivity().getPackageName());
                listener.someEvent(selectedImageId);
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        if (gridView != null) {
            gridView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
