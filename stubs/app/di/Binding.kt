// Stands in for a dependency-injection binding, kept in a map by type, under the made-up name app.di.Binding.
package app.di

interface Binding
