/*
 * Shows a list of strings as plain text rows built in code, without any layout file. A row reads
 * the list only when it is bound, and the count is 0 until a list is given.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvimex.accounting.R;

import java.util.List;

/**
 * Rows of AccountManageActivity: one text row per entry of the list it was last given. The list is
 * the activity's own, so reordering it there is what the rows show after notifyItemMoved.
 */
public class AccountManageAdapter extends RecyclerView.Adapter<AccountManageAdapter.ViewHolder> {

    private final Context context;
    private List<String> dataList;

    public AccountManageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference rather than a copy, then asks for a full redraw.
     */
    public void notifyDataSetChanged(List<String> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // 16 dp converted to pixels; for example, a density of 2.0 gives 32 px on each side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        // TextView.setTextSize(float) takes sp units.
        textView.setTextSize(15);
        textView.setTextColor(ContextCompat.getColor(context, R.color.text_black));
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        // No list has been given yet, so no rows are shown.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
