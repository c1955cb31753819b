/*
 * Binds the walkthrough layout's views to typed fields so callers reach them without repeated id
 * lookups. Both inflate overloads inflate R.layout.walkthrough_super_home, add it to a parent if
 * asked, then pass the view to bind. bind finds each required child by id and throws as soon as
 * one is absent. The root view is itself the MotionLayout and is stored twice.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class WalkthroughSuperHomeBinding
{
  public final Button button;
  
  public final AppCompatImageView imgClose;
  
  /**
   * Same object as rootLayout: bind passes the root view as both arguments.
   */
  public final MotionLayout motionRoot;
  
  private final MotionLayout rootLayout;
  
  public final TextView tvDescription;
  
  public final TextView tvTitle;
  
  private WalkthroughSuperHomeBinding(MotionLayout rootLayout, Button button, AppCompatImageView imgClose, MotionLayout motionRoot, TextView tvDescription, TextView tvTitle)
  {
    this.rootLayout = rootLayout;
    this.button = button;
    this.imgClose = imgClose;
    this.motionRoot = motionRoot;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }
  
  // Looks up every required child; on failure reports the id of the first missing one.
  public static WalkthroughSuperHomeBinding bind(View view)
  {
    // id is updated before each lookup, so when one returns null the exception below names that
    // view; for example, a missing tvDescription leaves id at R.id.tvDescription.
    int id = R.id.button;
    Button button = (Button)ViewBindings.findChildViewById(view, R.id.button);
    if (button != null)
    {
      id = R.id.imgClose;
      AppCompatImageView imgClose = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.imgClose);
      if (imgClose != null)
      {
        // The root is cast, not looked up, so a layout whose root is not a MotionLayout fails here
        // with ClassCastException rather than the missing-view error.
        MotionLayout motionRoot = (MotionLayout)view;
        id = R.id.tvDescription;
        TextView tvDescription = (TextView)ViewBindings.findChildViewById(view, R.id.tvDescription);
        if (tvDescription != null)
        {
          id = R.id.tvTitle;
          TextView tvTitle = (TextView)ViewBindings.findChildViewById(view, R.id.tvTitle);
          if (tvTitle != null) {
            return new WalkthroughSuperHomeBinding((MotionLayout)view, button, imgClose, motionRoot, tvDescription, tvTitle);
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  public static WalkthroughSuperHomeBinding inflate(LayoutInflater inflater)
  {
    // With no parent, the inflater cannot resolve the root's layout parameters, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }
  
  public static WalkthroughSuperHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // attachToRoot is false and the view is added by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View view = inflater.inflate(R.layout.walkthrough_super_home, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
