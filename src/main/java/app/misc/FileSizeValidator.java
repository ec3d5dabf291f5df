/*
 * Matisse selection filter that rejects any picked item larger than 536870912 bytes, reporting two
 * localized strings, and accepts everything else.
 */
package app.misc;

import android.content.Context;

import com.QUASATEC.WeCards.R;

import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.filter.Filter;

public class FileSizeValidator extends Filter
{
    @Override
    public IncapableCause filter(Context context, Item file)
    {
        // Reject files larger than 512 MB
        if (file.size > 536870912L)
            return new IncapableCause(1,
                    context.getString(R.string.label_file_too_large),
                    context.getString(R.string.label_maximum_file_size_limit));
        // Null lets the item be selected; the size test is strict, so a file of exactly 536870912
        // bytes passes.
        return null;
    }
}
