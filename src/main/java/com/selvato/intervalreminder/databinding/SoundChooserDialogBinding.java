/*
 * Binds the sound_chooser_dialog layout, a LinearLayout root containing one RecyclerView,
 * rvSoundList. inflate creates the view unattached, adds it to the parent on request, and
 * delegates to bind. bind throws a NullPointerException naming the list's resource if it cannot be
 * found.
 */
package com.selvato.intervalreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvato.intervalreminder.R;

public final class SoundChooserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSoundList;

  private SoundChooserDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSoundList) {
    this.rootView = rootView;
    this.rvSoundList = rvSoundList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundChooserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sound_chooser_dialog, parent, false);
    // parent is nullable in the signature but must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundChooserDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.rvSoundList;
      RecyclerView rvSoundList = ViewBindings.findChildViewById(rootView, id);
      if (rvSoundList == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new SoundChooserDialogBinding((LinearLayout) rootView, rvSoundList);
    }
    // With only one lookup, this message always names rvSoundList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
