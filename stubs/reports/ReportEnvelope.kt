// Stand-in: the crash reporter's report as sent to the transport (its id and the file it was read from) under the
// made-up name reports.ReportEnvelope that app/crash2/MultiModeHandler.kt reads once the send is done.
package reports

import java.io.File

class ReportEnvelope(val reportId: String, val file: File)
