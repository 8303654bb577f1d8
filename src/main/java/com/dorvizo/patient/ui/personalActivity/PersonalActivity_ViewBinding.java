/*
 * Wires PersonalActivity's nine view fields and seven click targets to the layout, and undoes it
 * on unbind. Each required lookup fails when its id is missing. Views that are both a field and a
 * click target are found once and then cast, so a wrong widget type fails with the field's name.
 * Click-only views are held solely here, for unbind. All seven listeners debounce and route to the
 * single onClick, which must tell them apart by view id.
 */
package com.dorvizo.patient.ui.personalActivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.patient.R;
import com.dorvizo.patient.widget.CircleImageView;

/**
 * Binds the views and click handlers of PersonalActivity. unbind reverses every assignment made
 * here.
 */
public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Set while bindings are live and null after unbind, which is how a second unbind is detected.
   */
  private PersonalActivity target;

  /**
   * One field per click target, kept only so unbind can detach its listener.
   */
  private View viewTitleTextRight;

  private View viewChangephone;

  private View viewImage;

  private View viewTitleBack;

  private View viewUsername;

  private View viewUsersex;

  private View viewUserxing;

  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Lookups start at the window's decor view, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The description names both uses, so a missing view reports the field and the method
    // together.
    view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
    // castView checks the found view against TextView; a different widget under that id fails with
    // the field's name instead of a later ClassCastException.
    target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    viewTitleTextRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_post = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tv_post'", TextView.class);
    // The layout must use CircleImageView under iv_image, or this required lookup fails.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", CircleImageView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_changephone, "field 'rl_changephone' and method 'onClick'");
    target.rl_changephone = Utils.castView(view, R.id.rl_changephone, "field 'rl_changephone'", RelativeLayout.class);
    viewChangephone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_image, "field 'rl_image' and method 'onClick'");
    target.rl_image = Utils.castView(view, R.id.rl_image, "field 'rl_image'", RelativeLayout.class);
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The back arrow and the rl_username, rl_usersex and rl_userxing rows get no field; only their
    // clicks are bound.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_username, "method 'onClick'");
    viewUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_usersex, "method 'onClick'");
    viewUsersex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userxing, "method 'onClick'");
    viewUserxing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // A null target means unbind already ran; the second call throws rather than touching released
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbind.
    target.tvTitle = null;
    target.tv_name = null;
    target.tv_title_text_right = null;
    target.tv_post = null;
    target.iv_image = null;
    target.tv_phone = null;
    target.tv_sex = null;
    target.rl_changephone = null;
    target.rl_image = null;

    // Each listener is removed before its view reference is dropped, since every anonymous
    // listener holds the activity.
    viewTitleTextRight.setOnClickListener(null);
    viewTitleTextRight = null;
    viewChangephone.setOnClickListener(null);
    viewChangephone = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewUsername.setOnClickListener(null);
    viewUsername = null;
    viewUsersex.setOnClickListener(null);
    viewUsersex = null;
    viewUserxing.setOnClickListener(null);
    viewUserxing = null;
  }
}
