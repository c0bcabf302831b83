package li.yapp.sdk.features.photo.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import li.yapp.sdk.R
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell

/** The gallery's cells: one thumbnail per photo; a tap hands the photo to [onPhotoClick]. */
class CellPhotoAdapter(private val onPhotoClick: (YLPhotoCell) -> Unit) : RecyclerView.Adapter<CellPhotoAdapter.ViewHolder>() {

    class ViewHolder(val imageView: ImageView, val onPhotoClick: (YLPhotoCell) -> Unit) : RecyclerView.ViewHolder(imageView)

    private val cells = mutableListOf<YLPhotoCell>()

    fun submit(items: List<YLPhotoCell>) {
        cells.clear()
        cells.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = cells.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_photo, parent, false) as ImageView, onPhotoClick)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cell = cells[position]
        holder.imageView.contentDescription = cell.title
        holder.imageView.load(cell.imageUrl)
        holder.imageView.setOnClickListener { holder.onPhotoClick(cell) }
    }
}
