/*
 * Ties BaseHolder to one generated binding type and adds only a constructor; subclasses supply the
 * binding behaviour.
 */
package app.main.base;

import android.view.View;

import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderWindyBinding;

public abstract class WindyHolder<T extends BaseLayoutMainHolderWindyBinding> extends BaseHolder<T> {

    public WindyHolder(View itemView) {
        super(itemView);
    }


}
