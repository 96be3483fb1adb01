// Stand-in for the attribution SDK's internal task runner (com.appsflyer.internal, short name AFh1nSDK), which is not
// rebuilt: a task handed to it runs at once.
package com.appsflyer.internal

class AFh1nSDK {
    fun run(task: Runnable) = task.run()

    companion object {
        @JvmStatic fun a(sdk: AFh1nSDK, task: Runnable) = sdk.run(task)
    }
}
