package app.misc;

import android.content.Context;

import com.QUASATEC.WeCards.R;

import d.c0.a.e.a.c_2;
import d.c0.a.e.a.d_2;

public class FileSizeValidator extends d.c0.a.d.a_2
{
    /**
     * 536870912 is 512 × 1024 × 1024. The test is strict, so a file of exactly that size passes.
     */
    @Override
    public c_2 a(Context context, d_2 file)
    {
        // Reject files larger than 512 MB
        if (file.e > 536870912L)
            return new c_2(1,
                    context.getString(R.string.label_file_too_large),
                    context.getString(R.string.label_maximum_file_size_limit));
        // Null is returned for any size up to and including the limit.
        return null;
    }
}
