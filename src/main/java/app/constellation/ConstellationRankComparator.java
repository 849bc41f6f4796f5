/*
 * Sorts ConstellationBean objects by ascending rank, taking the sign of the rank difference as the
 * order.
 */
package app.constellation;

import com.fenvaro.weather.base.bean.ConstellationBean;

import java.util.Comparator;

public final class ConstellationRankComparator implements Comparator {
    public int compare(Object o1, Object o2) {
        return ((ConstellationBean) o1).getRank() - ((ConstellationBean) o2).getRank();
    }
}
