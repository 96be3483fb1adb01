package app.tasks3;

import com.huawei.hmf.tasks.OnFailureListener;

/**
 * Has no fields or methods of its own.
 */
public final class FailureListener
implements OnFailureListener {
}
