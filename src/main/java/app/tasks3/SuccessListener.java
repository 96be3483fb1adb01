package app.tasks3;

import com.huawei.hmf.tasks.OnSuccessListener;

/**
 * Has no fields; its success callback does nothing.
 */
public final class SuccessListener
implements OnSuccessListener {
    @Override
    public void onSuccess(Object result) {
    }
}
