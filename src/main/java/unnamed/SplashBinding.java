/*
 * Declares the binding type for the activity_splash layout, keeping the ad image and skip view as
 * fields and a SplashViewModel slot whose setter a subclass implements. The bind and inflate
 * overloads that take no component supply DataBindingUtil's default component. They all end in
 * ViewDataBinding calls with R.layout.activity_splash and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;
import com.dorvimex.accounting.R;
import com.dorvimex.accounting.ui.start.splash.SplashViewModel;
import com.dorvimex.accounting.view.FullVideoView;

/**
 * Binding for the activity_splash layout; only adImage and skipView are exposed as fields.
 */
public abstract class SplashBinding extends ViewDataBinding {
  protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount, XBanner video,
      ImageView adImage, TextView skipView, FullVideoView videoView) {
    // Passes _localFieldCount through to ViewDataBinding as the number of observed fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.skipView = skipView;
  }

  public static SplashBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashBinding bind(View view, Object component) {
    // The cast holds only while the view's layout is activity_splash.
    return (SplashBinding)ViewDataBinding.bind(component, view, R.layout.activity_splash);
  }

  public static SplashBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component; attachToRoot true adds
    // the inflated view to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and false, so the returned root is not attached to any parent.
    return (SplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @Deprecated
  public static SplashBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds only while R.layout.activity_splash maps to a SplashBinding implementation.
    return (SplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  public final ImageView adImage;

  public final TextView skipView;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it directly.
   */
  protected SplashViewModel viewModel;

  public abstract void setViewModel(SplashViewModel viewModel);

  public SplashViewModel getViewModel() {
    return viewModel;
  }
}
