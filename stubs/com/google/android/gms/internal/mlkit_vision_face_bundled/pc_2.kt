// The dashboard's content state under the short name app.dashboard.state.DashboardItems extends: the base of what the
// dashboard shows (its items); nothing else is asked of it.
package com.google.android.gms.internal.mlkit_vision_face_bundled

abstract class pc_2
