/*
 * Groups ranked goods under a category and shop, and derives secondSpec, the spec value with the
 * second-highest number of goods.
 */
package app.goods.paging

import com.valvivex.florist.data.model.Shop
import com.valvivex.library.data.model.Category

data class GoodsGroup(
    @JvmField val category: Category?,
    @JvmField val shop: Shop?,
    @JvmField val showcaseImage: String?,
    @JvmField val goods: List<GoodsRank>
) {
    @JvmField var secondSpec: Int? = null

    /**
     * Counts goods per spec. For counts {10:3, 20:5, 30:1}, sorted [1,3,5] gives index size-2=1,
     * so count 3 and spec 10.
     */
    init {
        val map = HashMap<Int?, Int>()

        goods.forEach {
            it.list.forEach { g ->
                map[g.spec] = (map[g.spec] ?: 0) + 1
            }
        }

        val entries = map.values.sorted()
        val firstEntry = entries.firstOrNull()
        // With fewer than two specs, getOrNull returns null and secondSpec stays null; with tied
        // counts, the last match in HashMap order wins.
        val secondEntry = entries.getOrNull(map.size - 2)
        map.forEach {
            if(it.value == firstEntry){
                val firstSpec = it.key
            }
            if(it.value == secondEntry){
                secondSpec = it.key
            }
        }
    }
}
