/*
 * Base for main-screen list cards that finds its view binding by reflection, so a subclass only
 * names the binding type. Construction walks the subclass chain to the first generic superclass
 * whose type argument is a ViewBinding class and calls that class's static bind(View) on the item
 * view. Because bind sets cityData after onBind, onBind still sees the previous city, or null on
 * the first bind. The static hide and applyMargins collapse a view and restore it by editing its
 * layout params.
 */
package app.main.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import app.main.data.CityWeatherData;

/**
 * A card of the main-screen list. The binding named by the subclass's type argument is bound to
 * the item view; the one-argument constructor then runs initViews, the (view, flags) constructor
 * leaves that to the adapter. bind(data) runs onBind, then setWeatherData.
 */
public abstract class BaseHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    public T binding;
    public CityWeatherData cityData;
    /** False while the card hides itself for the bound city. */
    public boolean visible = true;
    /** Turns the title row's more icon half a turn. */
    public boolean expanded;
    /** Background tint; -1 is none. */
    public int bgColor = -1;

    /**
     * initViews runs once the binding is set, so overrides can use it. It runs inside the base
     * constructor, so a subclass's own field initializers have not yet run.
     */
    public BaseHolder(@NonNull View itemView) {
        this(itemView, 0);
        initViews();
    }

    public BaseHolder(@NonNull View itemView, int flags) {
        super(itemView);
        binding = createBinding(itemView);
    }

    @SuppressWarnings("unchecked")
    private T createBinding(View itemView) {
        // The walk starts at the runtime class, so a non-generic middle class still works: for A
        // extends B and B extends BaseHolder<XBinding>, A's superclass B is not parameterized and
        // is skipped, then B's gives XBinding.
        for (Class<?> c = getClass(); c != null && c != BaseHolder.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                // A type variable, such as T in BaseAdHolder's BaseHolder<T>, is replaced by its
                // first bound, so the bound's binding class is used.
                if (arg instanceof TypeVariable) {
                    arg = ((TypeVariable<?>) arg).getBounds()[0];
                }
                // Type arguments that are not bindings are skipped, so the binding need not be the
                // first argument.
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        // Generated bind is static, hence the null receiver. An exception thrown
                        // inside bind arrives wrapped as InvocationTargetException, which is a
                        // ReflectiveOperationException, and becomes the IllegalStateException
                        // below.
                        return (T) ((Class<?>) arg).getMethod("bind", View.class).invoke(null, itemView);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot bind " + arg, e);
                    }
                }
            }
        }
        // Reached when no class up to BaseHolder names a binding type, such as a raw subclass.
        throw new IllegalStateException("No binding type for " + getClass());
    }

    /** Sets up the views once, when the holder is made. */
    public void initViews() {
    }

    public void initListeners() {
    }

    public void bind(CityWeatherData data) {
        onBind();
        setWeatherData(data);
    }

    /** Runs at the start of every bind. */
    public void onBind() {
    }

    public void setWeatherData(CityWeatherData cityData) {
        this.cityData = cityData;
    }

    public void onViewAttached() {
    }

    public void release() {
    }

    /** Collapses the card: no height, no margins, gone. */
    public static void hide(View view) {
        if (view == null) {
            return;
        }
        // A view without layout params is still made GONE, but its height and margins stay as they
        // were.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = 0;
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).setMargins(0, 0, 0, 0);
            }
            // Setting the params again makes the view request a new layout; changing the object
            // alone would not.
            view.setLayoutParams(params);
        }
        view.setVisibility(View.GONE);
    }

    /** Shows the card again at its content's height with the given margins. */
    public static void applyMargins(View view, int left, int top, int right, int bottom) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
            }
            view.setLayoutParams(params);
        }
        view.setVisibility(View.VISIBLE);
    }
}
