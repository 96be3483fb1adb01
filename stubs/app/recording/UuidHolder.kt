// Stand-in: CameraX's Recorder under the made-up name app.recording.UuidHolder (its in-progress recording's id).
package app.recording

class UuidHolder(@JvmField val id: java.util.UUID?)
