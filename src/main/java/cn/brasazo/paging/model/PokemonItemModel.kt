/*
 * A parcelable list item with a name, a URL and a mutable id, plus one shared DiffUtil callback
 * that list adapters use to work out which rows changed.
 */
package cn.brasazo.paging.model

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class PokemonItemModel(
    var id: String = "",
    val name: String,
    val url: String

) : Parcelable {

    companion object {

        val diffCallback: DiffUtil.ItemCallback<PokemonItemModel> =
            object : DiffUtil.ItemCallback<PokemonItemModel>() {
                // Identity is the name alone. Two items with the same name but a different id or
                // url count as one row whose contents changed, because areContentsTheSame uses
                // data-class equality over all three fields.
                override fun areItemsTheSame(
                    oldItem: PokemonItemModel,
                    newItem: PokemonItemModel
                ) = oldItem.name == newItem.name

                override fun areContentsTheSame(
                    oldItem: PokemonItemModel,
                    newItem: PokemonItemModel
                ) =
                    oldItem == newItem
            }
    }
}
