/*
 * Links the number-grid cell holder's layout and QueNumView fields to views in the cell by id, and
 * nulls them on unbind.
 */
package com.velrarex.jkjl_ter.train.adapter.ques;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.QueNumView;

public class JkQuesNumExerciseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JkQuesNumExerciseAdapter.ViewHolder target;

  public JkQuesNumExerciseAdapter$ViewHolder_ViewBinding(
      JkQuesNumExerciseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // The lookup fails with a message naming the field if the id is missing or the view is not a
    // QueNumView.
    target.quizView = Utils.findRequiredViewAsType(source, R.id.quizView, "field 'quizView'", QueNumView.class);
  }

  @Override
  public void unbind() {
    JkQuesNumExerciseAdapter.ViewHolder target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.quizView = null;
  }
}
