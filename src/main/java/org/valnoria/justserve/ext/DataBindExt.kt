package org.valnoria.justserve.ext
