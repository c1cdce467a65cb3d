/*
 * Switches the editor to another frame layout when a frame thumbnail is tapped. The zero-based
 * adapter position picks one of the layouts gym1 to gym26 and the one-based selectedFramePosition,
 * whose "gym_N" key then loads the frame image from the local store through Glide. The handler
 * points the activity's shared view fields (image views, frame image, resize layout, add buttons)
 * at the new layout and carries over any side images already picked. It then attaches the touch
 * and add-button listeners, swaps the frame into rootLayout and moves the selection highlight to
 * the tapped thumbnail.
 */
package com.dalladex.menabseditor;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

class EditActivity$FramesAdapter$3 implements View.OnClickListener {
    public final EditActivity.FramesAdapter adapter;
    /**
     * Zero-based adapter index, fixed when this listener is created.
     */
    public final int position;

    public EditActivity$FramesAdapter$3(EditActivity.FramesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Clears the previous frame first, so rootLayout holds only the frame added at the end of
        // this method.
        adapter.activity.binding.rootLayout.removeAllViews();

        int index = position;

        // framePosition is always index + 1, but selectedFramePosition below is 1 for any index
        // the switch does not list; for example index 30 gives framePosition 31 and
        // selectedFramePosition 1.
        adapter.activity.framePosition = index + 1;
        // Each listed case maps an index to layout gym(index+1) and selectedFramePosition index+1;
        // for example index 12 inflates gym13 and sets 13. Inflating with a null parent leaves the
        // view detached until addView below.
        switch (index) {
            case 25:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym26, null);
                adapter.activity.selectedFramePosition = 26;
                break;
            case 24:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym25, null);
                adapter.activity.selectedFramePosition = 25;
                break;
            case 23:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym24, null);
                adapter.activity.selectedFramePosition = 24;
                break;
            case 22:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym23, null);
                adapter.activity.selectedFramePosition = 23;
                break;
            case 21:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym22, null);
                adapter.activity.selectedFramePosition = 22;
                break;
            case 20:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym21, null);
                adapter.activity.selectedFramePosition = 21;
                break;
            case 19:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym20, null);
                adapter.activity.selectedFramePosition = 20;
                break;
            case 18:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym19, null);
                adapter.activity.selectedFramePosition = 19;
                break;
            case 17:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym18, null);
                adapter.activity.selectedFramePosition = 18;
                break;
            case 16:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym17, null);
                adapter.activity.selectedFramePosition = 17;
                break;
            case 15:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym16, null);
                adapter.activity.selectedFramePosition = 16;
                break;
            case 14:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym15, null);
                adapter.activity.selectedFramePosition = 15;
                break;
            case 13:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym14, null);
                adapter.activity.selectedFramePosition = 14;
                break;
            case 12:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym13, null);
                adapter.activity.selectedFramePosition = 13;
                break;
            case 11:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym12, null);
                adapter.activity.selectedFramePosition = 12;
                break;
            case 10:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym11, null);
                adapter.activity.selectedFramePosition = 11;
                break;
            case 9:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym10, null);
                adapter.activity.selectedFramePosition = 10;
                break;
            case 8:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym9, null);
                adapter.activity.selectedFramePosition = 9;
                break;
            case 7:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym8, null);
                adapter.activity.selectedFramePosition = 8;
                break;
            case 6:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym7, null);
                adapter.activity.selectedFramePosition = 7;
                break;
            case 5:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym6, null);
                adapter.activity.selectedFramePosition = 6;
                break;
            case 4:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym5, null);
                adapter.activity.selectedFramePosition = 5;
                break;
            case 3:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym4, null);
                adapter.activity.selectedFramePosition = 4;
                break;
            case 2:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym3, null);
                adapter.activity.selectedFramePosition = 3;
                break;
            case 1:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym2, null);
                adapter.activity.selectedFramePosition = 2;
                break;
            // Index 0, and any value outside 1 to 25 including negatives, lands here and uses
            // gym1.
            default:
                adapter.activity.frameView = adapter.activity.getLayoutInflater().inflate(R.layout.gym1, null);
                adapter.activity.selectedFramePosition = 1;
                break;
        }

        // Every gym layout must define left_image, right_image, frame_image_frame1, resize_layout,
        // add_left and add_right for these lookups; from here on the activity fields point into
        // the new frame.
        adapter.activity.leftImageView = (ImageView) adapter.activity.frameView.findViewById(R.id.left_image);
        adapter.activity.rightImageView = (ImageView) adapter.activity.frameView.findViewById(R.id.right_image);
        adapter.activity.frameImageView = (ImageView) adapter.activity.frameView.findViewById(R.id.frame_image_frame1);
        // templateBitmap must be non-null before the first tap. The load below updates it only
        // when its target receives the image, so these sizes come from the previous template.
        adapter.activity.frameImageView.getLayoutParams().width = adapter.activity.templateBitmap.getWidth();
        adapter.activity.frameImageView.getLayoutParams().height = adapter.activity.templateBitmap.getHeight();
        // Reads the bytes a frame download saved under the same number, for example "gym_13"; the
        // target shows them and falls back to convertToBitmap on failure.
        Glide.with(adapter.activity)
                .asBitmap()
                .load(adapter.activity.dbHelper.RetrieveProfileImagesFromDB("gym_" + adapter.activity.selectedFramePosition))
                .into(new EditActivity$FramesAdapter$3$1(this));
        adapter.activity.resizeLayout = (RelativeLayout) adapter.activity.frameView.findViewById(R.id.resize_layout);

        // resize_layout gets the same template width and height as the frame image.
        adapter.activity.resizeLayout.getLayoutParams().width = adapter.activity.templateBitmap.getWidth();
        adapter.activity.resizeLayout.getLayoutParams().height = adapter.activity.templateBitmap.getHeight();
        adapter.activity.addLeftButton = (ImageButton) adapter.activity.frameView.findViewById(R.id.add_left);
        adapter.activity.addRightButton = (ImageButton) adapter.activity.frameView.findViewById(R.id.add_right);

        // restore already picked images into the new frame
        if (adapter.activity.leftBitmap != null && adapter.activity.rightBitmap == null) {
            adapter.activity.leftImageView.setImageBitmap(adapter.activity.leftBitmap);
            adapter.activity.addLeftButton.setVisibility(View.INVISIBLE);
            // selectedSide is set to the only filled side; when both sides or neither are filled
            // it keeps its previous value.
            adapter.activity.selectedSide = "left";

        } else if (adapter.activity.leftBitmap == null && adapter.activity.rightBitmap != null) {
            adapter.activity.rightImageView.setImageBitmap(adapter.activity.rightBitmap);
            adapter.activity.addRightButton.setVisibility(View.INVISIBLE);
            adapter.activity.selectedSide = "right";

        } else if (adapter.activity.leftBitmap != null && adapter.activity.rightBitmap != null) {
            adapter.activity.leftImageView.setImageBitmap(adapter.activity.leftBitmap);
            adapter.activity.rightImageView.setImageBitmap(adapter.activity.rightBitmap);
            adapter.activity.addLeftButton.setVisibility(View.INVISIBLE);
            adapter.activity.addRightButton.setVisibility(View.INVISIBLE);

        }

        // Listeners go on both image views whether or not they hold an image, and they must be
        // attached after the fields point at the new views.
        adapter.activity.leftImageView.setOnTouchListener(adapter.activity.new MultiTouchListener());
        adapter.activity.rightImageView.setOnTouchListener(adapter.activity.new MultiTouchListenerRight());
        adapter.activity.addLeftButton.setOnClickListener(new EditActivity$FramesAdapter$3$2(this));
        adapter.activity.addRightButton.setOnClickListener(new EditActivity$FramesAdapter$3$3(this));

        // The frame is attached only after all fields and listeners are set.
        adapter.activity.binding.rootLayout.addView(adapter.activity.frameView);
        // Clearing the old thumbnail's background leaves at most one highlighted; on the first tap
        // there is no previous one.
        if (adapter.activity.selectedFrameView != null) {
            adapter.activity.selectedFrameView.setBackgroundResource(0);
        }
        // The tapped view v must be an ImageView, or this cast throws ClassCastException.
        adapter.activity.selectedFrameView = (ImageView) v;
        adapter.activity.selectedFrameView.setBackgroundResource(R.drawable.transparent_bg);
    }
}
