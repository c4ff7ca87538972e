package uk.seltedor.baseball;

class c_StringDeque{
}
