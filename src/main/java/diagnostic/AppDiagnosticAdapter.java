/*
 * Binds SettingItems into setting_row views. Each row shows the item's title and an ok or
 * attention icon chosen by isEnabled, and a tap runs the item's action. ListAdapter diffs each
 * submitted list against the previous one.
 */
package diagnostic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.obromex.dravora.R;
import kotlin.Unit;

/**
 * The diagnostic rows: title and a pass or attention mark; a tap opens the setting.
 */
public final class AppDiagnosticAdapter extends ListAdapter<SettingItem, AppDiagnosticAdapter.Holder> {

    public AppDiagnosticAdapter() {
        super(new DiffUtil.ItemCallback<SettingItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull SettingItem a, @NonNull SettingItem b) {
                // The title is a row's identity across lists; a setting whose title changes is
                // treated as one row removed and another added.
                return a.getTitle().equals(b.getTitle());
            }

            @Override
            public boolean areContentsTheSame(@NonNull SettingItem a, @NonNull SettingItem b) {
                // Only the enabled flag is compared. A new action alone therefore does not rebind
                // the row, and its click keeps running the action captured when it was last bound.
                return a.isEnabled() == b.isEnabled();
            }
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SettingItem item = getItem(position);
        holder.title.setText(item.getTitle());
        holder.status.setImageResource(item.isEnabled() ? R.drawable.setting_ok : R.drawable.setting_attention);
        // The action is called with Unit.INSTANCE because it is a Kotlin function taking Unit.
        holder.itemView.setOnClickListener(v -> item.getAction().invoke(Unit.INSTANCE));
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView status;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.setting_title);
            status = itemView.findViewById(R.id.setting_status);
        }
    }
}
