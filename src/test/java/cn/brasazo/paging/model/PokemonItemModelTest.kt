package cn.brasazo.paging.model

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PokemonItemModelTest {

    // Items are the same by name alone; their contents are the same only when every field is.
    @Test
    fun diffCallback() {
        val callback = PokemonItemModel.diffCallback
        val item = PokemonItemModel("1", "ember", "1/")
        val moved = PokemonItemModel("2", "ember", "2/")
        assertTrue(callback.areItemsTheSame(item, moved))
        assertFalse(callback.areItemsTheSame(item, PokemonItemModel("1", "frost", "1/")))
        assertTrue(callback.areContentsTheSame(item, PokemonItemModel("1", "ember", "1/")))
        assertFalse(callback.areContentsTheSame(item, moved))
    }
}
