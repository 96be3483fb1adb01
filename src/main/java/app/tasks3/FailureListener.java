package app.tasks3;

import com.huawei.hmf.tasks.OnFailureListener;

/**
 * Has no fields; failures are ignored.
 */
public final class FailureListener
implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
    }
}
