package app.common;

import app.analytics.events.BaseAccount;
import app.analytics.events.Email;
import app.analytics.events.EmailCredentialsSerializer;
import app.analytics.events.GoogleAccount;
import app.analytics.events.GoogleAuthSerializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

/**
 * The app's lazily created values, one per index. 27: the serializer of BaseAccount, over its two
 * subclasses (read through BaseAccountCompanion.serializer()).
 */
public final class IndexedLambda implements Function0 {
    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 27:
                return new SealedClassSerializer("app.domain.entities.BaseAccount", Reflection.getOrCreateKotlinClass(BaseAccount.class), new KClass[]{Reflection.getOrCreateKotlinClass(Email.class), Reflection.getOrCreateKotlinClass(GoogleAccount.class)}, new KSerializer[]{EmailCredentialsSerializer.INSTANCE, GoogleAuthSerializer.instance}, new Annotation[0]);
            default:
                throw new IllegalArgumentException("no value at index " + this.index);
        }
    }
}
