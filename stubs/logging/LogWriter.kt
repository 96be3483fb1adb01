// Stand-in: the help-desk SDK's log writer type under the made-up name that the utilities' global holds; nothing
// writes through it here.
package logging

interface LogWriter
