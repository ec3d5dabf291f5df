/*
 * Shows invited Member entries in the employee-request row layout, reusing
 * EmployeeRequestAdapter's holder and list handling. Each bound row gets the member's photo and
 * full name. The placeholder user-card drawable is passed for both image fallback slots.
 */
package app.org.employee.list;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.ItemBindListener;
import app.card.model.Member;
import app.ui.ViewUtils;
import com.QUASATEC.WeCards.R;

import java.util.List;

public class InvitedPeopleAdapter extends EmployeeRequestAdapter {

    public InvitedPeopleAdapter(Context context, RecyclerView mRecyclerView, List mDataList,
                                Intent intent, String name, String slug, boolean markReadOnView, boolean isListContent,
                                boolean accessContent, boolean profileFeatureAvailable, ItemBindListener bindListener) {
        super(context, mRecyclerView,mDataList, intent, name, slug, markReadOnView,isListContent, accessContent, profileFeatureAvailable, bindListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows that fail isBindable or are not EmployeeHolder are left untouched. A null item is
        // skipped, and nothing is set unless bindItem returns true.
        if (isBindable(holder, position)) {
            if(holder instanceof EmployeeRequestAdapter.EmployeeHolder){
                EmployeeRequestAdapter.EmployeeHolder employeeHolder = (EmployeeHolder) holder;
                Member data = (Member) getItem(position);
                if (data == null) {
                } else if (bindItem(employeeHolder, data, position)) {
                        ViewUtils.loadImage(context, false, data.photoUrl, R.drawable.ic_placeholder_user_card
                                , R.drawable.ic_placeholder_user_card
                                , employeeHolder.binding.avatarImage);
                        employeeHolder.binding.nameText.setText(data.fullName);

                }
            }

        }
    }


}
