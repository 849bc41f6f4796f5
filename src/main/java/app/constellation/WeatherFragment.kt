/*
 * Fills one horoscope page for the sign in ActivityConstellationBase.currentConstellationType,
 * picking the period from position: 0 is today, 1 tomorrow, 2 the current Monday-to-Sunday week
 * and 3 the current month. onCreateView binds the layout, then onViewCreated reads position,
 * builds the colour names, calls loadDailyHoroscope and requests a banner. Single-day pages show
 * one bean's values directly. Week and month pages collect several beans from the shared
 * ActivityConstellationBase.constellationBeanList and pass them to showAverageRatings and then
 * showLuckyNumber. The today page also writes its matched sign back to
 * ActivityConstellationBase.matchConstellationType.
 */
package app.constellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.weather.ListUtils
import com.fenvaro.promotion.ads.helper.AdsHelper
import com.fenvaro.weather.base.ApplicationWeatherBase
import com.fenvaro.weather.base.bean.ConstellationBean
import com.fenvaro.weather.base.databinding.FragmentConstellationPageLayoutBinding
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase
import weather.radar.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.max

class WeatherFragment : Fragment() {
    /**
     * Only 0 to 3 fill the page in loadDailyHoroscope; any other value leaves the layout as
     * inflated.
     */
    var position = 0

    /**
     * Assigned in onCreateView, so any show method called before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentConstellationPageLayoutBinding
    /**
     * Twelve localized colour names, indexed by a colour number minus one in showLuckyColor.
     */
    var colorNames: Array<String>? = null


    /**
     * 展示出现次数最多的幸运数字及其对应的幸运星座
     * @param constellationBeanList 一段时间内的运势数据
     */
    fun showLuckyNumber(constellationBeanList: ArrayList<ConstellationBean>) {
        // Each day's number is the integer mean of rank and type, e.g. rank 7 and type 4 give 11 /
        // 2 = 5.
        val list: MutableList<Int> = ArrayList()
        for (i in constellationBeanList.indices) {
            val bean = constellationBeanList[i]
            list.add((bean.rank + bean.type) / 2)
        }
        // One slot per number, so every derived number must lie in 0..19 to be counted.
        val sameCount: Array<IntArray> = Array(20, { IntArray(2) })
        for (i in list.indices) {
            // Slot [0] keeps the number itself and slot [1] counts how often it occurred.
            sameCount[list[i]][0] = list[i]
            sameCount[list[i]][1] += 1
        }
        // An empty list leaves every count at zero, so mostNumberType stays 0 and sign type 0 is
        // shown.
        var maxSameCount = 0
        var mostNumberType = 0
        // The strict comparison keeps the lowest number on a tie, e.g. numbers 3, 5, 3, 5 pick 3.
        for (i in sameCount.indices) {
            if (sameCount[i][1] > maxSameCount) {
                maxSameCount = sameCount[i][1]
                mostNumberType = i
            }
        }
        // Shadows the parameter and searches the shared list for the first bean of the winning
        // type; if none matches, the labels keep their previous text.
        val constellationBeanList = ActivityConstellationBase.constellationBeanList
        for (j in constellationBeanList.indices) {
            val constellationBean = constellationBeanList[j]
            if (constellationBean.type == mostNumberType) {
                binding.itemLuckyNumberTv.text =
                    mostNumberType.toString()
                binding.itemLuckySignConstellationTv.text=getString(ConstellationBean.getSignName(constellationBean.type) )
                binding.itemLuckySignConstellationTv.setOnClickListener(
                    ClickActionListener(this, 0, constellationBean)
                )
                break
            }
        }
    }

    /**
     * 创建ViewBinding绑定
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding happens here, before onViewCreated, so loadDailyHoroscope can use it.
        val view = inflater.inflate(R.layout.fragment_constellation_page_layout, container, false)
        binding = FragmentConstellationPageLayoutBinding.bind(view)
        return view
    }

    /**
     * View创建之后调用
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "position" argument falls back to 0, the today page.
        if (arguments != null) position = requireArguments().getInt("position", 0)
        // The order fixes the mapping, so colour number 1 is black and 12 is white.
        colorNames = arrayOf(
            getString(R.string.co_horoscope_color_black),
            getString(R.string.co_horoscope_color_brown),
            getString(R.string.co_horoscope_color_blue),
            getString(R.string.co_horoscope_color_green),
            getString(R.string.co_horoscope_color_grey),
            getString(R.string.co_horoscope_color_orange),
            getString(R.string.co_horoscope_color_pink),
            getString(R.string.co_horoscope_color_purples),
            getString(R.string.co_horoscope_color_red),
            getString(R.string.co_horoscope_color_sky),
            getString(R.string.co_horoscope_color_yellow),
            getString(R.string.co_horoscope_color_white)
        )
        // Runs after position and colorNames are set, since both are read while filling the page.
        loadDailyHoroscope()

        // No banner is requested while the fragment has no context.
        context?.let { context ->
            val instance = ApplicationWeatherBase.getInstance()
            AdsHelper.getInstance(instance).showBanner(
                context,
                binding.layoutBanner,
                ""
            )
        }
    }

    /**
     * 计算平均评分并展示
     */
    fun showAverageRatings(constellationBeanList: ArrayList<ConstellationBean>) {
        // An empty list updates nothing, which also keeps the divisions below from dividing by
        // zero.
        if (!ListUtils.isEmpty(constellationBeanList)) {
            var totalAverageRating = 0
            var loveAverageRating = 0
            var jobAverageRating = 0
            var moneyAverageRating = 0
            var healthAverageRating = 0
            var colorAverageRating = 0
            for (i in constellationBeanList.indices) {
                val bean = constellationBeanList[i]
                totalAverageRating += bean.total
                loveAverageRating += bean.love
                jobAverageRating += bean.job
                moneyAverageRating += bean.money
                healthAverageRating += bean.health
                // Rank is summed as the source of the lucky colour.
                colorAverageRating += bean.rank
            }
            // Integer division truncates, e.g. totals 3, 4 and 4 give 11 / 3 = 3 stars.
            totalAverageRating = totalAverageRating / constellationBeanList.size
            binding.itemConstellationTotalRatingbar.setRating(totalAverageRating.toFloat())
            loveAverageRating = loveAverageRating / constellationBeanList.size
            binding.itemConstellationLoveRatingbar.setRating(loveAverageRating.toFloat())
            jobAverageRating = jobAverageRating / constellationBeanList.size
            binding.itemConstellationJobRatingbar.setRating(jobAverageRating.toFloat())
            moneyAverageRating = moneyAverageRating / constellationBeanList.size
            binding.itemConstellationMoneyRatingbar.setRating(moneyAverageRating.toFloat())
            healthAverageRating = healthAverageRating / constellationBeanList.size
            binding.itemConstellationHealthRatingbar.setRating(healthAverageRating.toFloat())
            colorAverageRating = colorAverageRating / constellationBeanList.size
            // The averaged rank is used as a colour number.
            showLuckyColor(colorAverageRating)
            binding.itemConstellationLevelTv.setText(ConstellationBean.getHoroscopeDesc(totalAverageRating))
        }
    }

    /**
     * 展示幸运颜色
     */
    fun showLuckyColor(colorNumber: Int) {
        // Rebuilds the names when this runs before onViewCreated has set them.
        if (colorNames == null) {
            colorNames = arrayOf(
                getString(R.string.co_horoscope_color_black),
                getString(R.string.co_horoscope_color_brown),
                getString(R.string.co_horoscope_color_blue),
                getString(R.string.co_horoscope_color_green),
                getString(R.string.co_horoscope_color_grey),
                getString(R.string.co_horoscope_color_orange),
                getString(R.string.co_horoscope_color_pink),
                getString(R.string.co_horoscope_color_purples),
                getString(R.string.co_horoscope_color_red),
                getString(R.string.co_horoscope_color_sky),
                getString(R.string.co_horoscope_color_yellow),
                getString(R.string.co_horoscope_color_white)
            )
        }
        // Number 1 maps to index 0, and 0 or less also clamps to 0; 13 or more gives an index past
        // the end, so the text is left unchanged.
        val index = max(colorNumber - 1, 0)
        if (index < colorNames!!.size) binding.itemLuckyColorTv.text = colorNames!![index]
    }

    /**
     * 根据页面位置展示今日、明日、本周或本月运势
     */
    fun loadDailyHoroscope() {
        // Bean dates are compared as text in this same pattern, so the format must match theirs
        // exactly.
        val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        val currentConstellationType =
            ActivityConstellationBase.currentConstellationType
        when (position) {
            0,1-> {
                // Tomorrow is now plus 86,400,000 ms.
                val date = if (position == 0)   Date() else Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000)
                val dateString = dateFormat.format(date)
                val constellationBeanList = ActivityConstellationBase.constellationBeanList
                var constellationBean:ConstellationBean? =null
                for (i in constellationBeanList.indices) {
                    val bean = constellationBeanList[i]
                    if (currentConstellationType == bean.type && dateString == bean.date) {
                        constellationBean = bean
                        break
                    }
                }
                // With no bean for that sign and day the page returns unfilled.
                val contentBean = constellationBean ?: return

                for (j in constellationBeanList.indices) {
                    val bean = constellationBeanList[j]
                    // The lucky sign is rank minus one, clamped at 0, e.g. rank 5 selects sign
                    // type 4, taken from the first bean of that type.
                    val matchType = Math.max(contentBean.rank - 1, 0)
                    if (bean.type == matchType) {
						// Only the today page records the match in shared state; the tomorrow page
						// only displays it.
						if (position==0) {
							ActivityConstellationBase.matchConstellationType =
								matchType
						}
                        binding.itemLuckySignConstellationTv.text =
                            getString(ConstellationBean.getSignName(bean.type))
                        binding.itemLuckySignConstellationTv.setOnClickListener(
                            ClickActionListener(this, 0, bean)
                        )
                        break
                    }
                }
                binding.itemConstellationTotalRatingbar.setRating(contentBean.total.toFloat())
                binding.itemLuckyNumberTv.text =
                    contentBean.rank.toString()
                binding.itemConstellationLoveRatingbar.setRating(contentBean.love.toFloat())
                binding.itemConstellationJobRatingbar.setRating(contentBean.job.toFloat())
                binding.itemConstellationMoneyRatingbar.setRating(contentBean.money.toFloat())
                binding.itemConstellationHealthRatingbar.setRating(contentBean.health.toFloat())
                binding.itemConstellationLevelTv.setText(ConstellationBean.getHoroscopeDesc(contentBean.total))
                binding.itemLuckyThingTv.text = contentBean.item
                binding.itemContentTv.text=contentBean.content
                // Japanese shows the item and content text and the bean's own colour string; every
                // other language hides them and derives the colour from rank.
                val language = Locale.getDefault().language
                if ("ja".equals(language, ignoreCase = true)) {
                    binding.itemLuckyThingTitleTv.visibility = View.VISIBLE
                    binding.itemLuckyThingTv.visibility = View.VISIBLE
                    binding.itemContentTv.visibility = View.VISIBLE
                    binding.itemLuckyColorTv.text = contentBean.color
                } else {
                    binding.itemContentTv.visibility = View.GONE
                    binding.itemLuckyThingTitleTv.visibility = View.GONE
                    binding.itemLuckyThingTv.visibility = View.GONE
                    showLuckyColor(contentBean.rank)
                }
            }
            2 -> {
                val calendar: Calendar = Calendar.getInstance()
                // With Monday as the first day, setting DAY_OF_WEEK to Monday moves back to this
                // week's Monday, so a Sunday maps to the Monday six days earlier.
                calendar.setFirstDayOfWeek(Calendar.MONDAY)
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                val constellationBeanList: ArrayList<ConstellationBean> = ArrayList()
                // Steps through seven days from Monday, and each day adds at most one bean, so
                // missing days shrink the average's divisor.
                for (i in 0..6) {
                    val date = calendar.getTime()
                    val dateString = dateFormat.format(date)
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    val beans = ActivityConstellationBase.constellationBeanList
                    var j=0
					// Breaking at the first match keeps duplicates for the same day out of the
					// list.
					f@while ( j<beans.size) {
                        val bean = beans[j]
                        if (currentConstellationType == bean.type && dateString == bean.date) {
                            constellationBeanList.add(bean)
                            break@f
                        }
						++j
					}
                }
                // showLuckyNumber runs second and overwrites the lucky sign label with the sign of
                // the most common number.
                showAverageRatings(constellationBeanList)
                showLuckyNumber(constellationBeanList)
                binding.itemContentTv.visibility = View.GONE
                binding.itemLuckyThingTitleTv.visibility = View.GONE
                binding.itemLuckyThingTv.visibility = View.GONE
            }
            3 -> {
                // Prefix match on year and month selects every day of the current month.
                val dateFormat2 = SimpleDateFormat("yyyy/MM", Locale.getDefault())
                val monthString = dateFormat2.format(Date())

                val beans = ActivityConstellationBase.constellationBeanList
                val constellationBeanList: ArrayList<ConstellationBean> = ArrayList()
                for (i in beans.indices) {
                    val bean = beans[i]
                    if (currentConstellationType == bean.type && bean.date.startsWith(monthString)) {
                        constellationBeanList.add(bean)
                    }
                }
                showAverageRatings(constellationBeanList)
                showLuckyNumber(constellationBeanList)
                // The aggregate pages hide the per-day text sections in every language.
                binding.itemContentTv.visibility = View.GONE
                binding.itemLuckyThingTitleTv.visibility = View.GONE
                binding.itemLuckyThingTv.visibility = View.GONE
            }
        }
    }
}
