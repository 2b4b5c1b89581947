/*
 * Stand-in for the class the data-binding compiler generates (android.databinding.DataBinderMapper):
 * the layouts of this tree that have a data binding, each with its binding class.
 */
package android.databinding;

import android.view.View;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.databinding.ActivityCommentMoreBindingImpl;
import com.jalvino.thailandtong.databinding.DestinationExhibitionFragmentBindingImpl;
import com.jalvino.thailandtong.databinding.FragmentNavigateNewBindingImpl;
import com.jalvino.thailandtong.databinding.ImpressionDestinationFragmentBindingImpl;
import com.jalvino.thailandtong.databinding.ListenDestinationFragmentBinding;

class DataBinderMapper {

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        // A layout id not listed here throws in this stub, where the generated mapper returns null
        // for it.
        if (layoutId == R.layout.activity_comment_more && "layout/activity_comment_more_0".equals(tag)) {
            return new ActivityCommentMoreBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.destination_exhibition_fragment && "layout/destination_exhibition_fragment_0".equals(tag)) {
            return new DestinationExhibitionFragmentBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_navigate_new && "layout/fragment_navigate_new_0".equals(tag)) {
            return new FragmentNavigateNewBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.listen_destination_fragment && "layout/listen_destination_fragment_0".equals(tag)) {
            return new ListenDestinationFragmentBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.impression_destination_fragment && "layout/impression_destination_fragment_0".equals(tag)) {
            return new ImpressionDestinationFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid: " + tag);
    }
}
