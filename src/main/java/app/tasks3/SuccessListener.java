package app.tasks3;

import com.huawei.hmf.tasks.OnSuccessListener;

/**
 * Has no fields or methods of its own.
 */
public final class SuccessListener
implements OnSuccessListener {
}
