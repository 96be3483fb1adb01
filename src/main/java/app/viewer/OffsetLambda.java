/*
 * Computes one coordinate of a watermark offset on demand. It takes the configured fraction,
 * positionX or positionY, times what remains after subtracting offsetState's value from the
 * scope's d() or c(), and wraps the result in z4.f_2. kind 0 picks X; any other value picks Y.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;

import app.domain.entities.WatermarkConfiguration;

import kotlin.jvm.functions.Function0;

public final class OffsetLambda implements Function0 {
    public final int kind;
    public final t1.w_2 density;
    public final WatermarkConfiguration configuration;
    public final MutableState offsetState;

    public OffsetLambda(t1.x_2 constraintsScope, WatermarkConfiguration watermarkConfiguration, MutableState mutableState, int kind) {
        this.kind = kind;
        this.density = constraintsScope;
        this.configuration = watermarkConfiguration;
        this.offsetState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // For example, positionX 0.25, d() 400 and an offset value of 80 give 0.25 × 320 =
                // 80.
                return new z4.f_2(this.configuration.getPositionX() * (((t1.x_2) this.density).d() - ((z4.f_2) this.offsetState.getValue()).getValue()));
            default:
                return new z4.f_2(this.configuration.getPositionY() * (((t1.x_2) this.density).c() - ((z4.f_2) this.offsetState.getValue()).getValue()));
        }
    }
}
