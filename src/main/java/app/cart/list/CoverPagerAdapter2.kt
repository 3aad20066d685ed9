/*
 * Feeds a ViewPager with one ImageView per URL in images and loads each one through Glide, so that
 * the pages seem to wrap around without end.
 */
package app.cart.list

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide

import com.valvivex.florist.R

class CoverPagerAdapter2 : PagerAdapter() {
    val images = ArrayList<String>()

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view =
            LayoutInflater.from(container.context).inflate(R.layout.item_viewpager_cover_home, container, false) as ImageView
        // Maps the virtual page to a real index. With 3 images, page 7 shows images[1].
        val realPosition = (position % images.size)
        // The tag keeps the real index on the page view.
        view.tag = realPosition
        container.addView(view)

        Glide.with(view)
            .load(images[realPosition])
            .placeholder(ColorDrawable(-1))
            .error(ColorDrawable(-1))
            .into(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        // A non-empty list reports Int.MAX_VALUE pages, so swiping never reaches an end. An empty
        // list reports 0, which also keeps the modulo in instantiateItem from dividing by zero.
        return if (images.isEmpty()) 0 else Int.MAX_VALUE
    }
}
